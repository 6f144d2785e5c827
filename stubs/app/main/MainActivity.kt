// TEMP (not to be committed)
package app.main
class MainActivity : android.app.Activity()
