// Stand-in for the award SDK's screen size (SDK not available): the app hands one to the SDK's init info; nothing reads its size.
package common.award.sdk.screen

class ScreenSize
