package app.weather.api

/**
 * The map service ServiceLocator builds. No code in the tree calls a member of it, so it declares none.
 */
interface AmapService
