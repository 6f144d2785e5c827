/*
 * Declares an empty ConfigBootstrap class with no members or behavior.
 */
package news.config

class ConfigBootstrap
