/*
 * Class whose companion object makes one call when it is first initialized.
 */
package app.main.module.record.page.loader

class PageLoader {

    companion object {

        init {
            oo0000o0.oooOOOO0.oOoo00Oo.oOoOoO0o.oOoOoO0o.oOoOoO0o.oOoOoO0o(byteArrayOf(), 143)
        }

    }

}
