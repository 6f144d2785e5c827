package ad.display.listener

open class AdListenerBase : AdCallback {

    companion object
}
