package app.sdk.core.ad.action.render

/** A slot's render result as the ad actions hand it on; [app.ad.render.AdResult] is its form. */
interface AdRenderEvent<T>
