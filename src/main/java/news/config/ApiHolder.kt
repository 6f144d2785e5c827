/*
 * Defers getting the shared CpuAdLoader instance until apiLazy is first read.
 */
package news.config

import app.news.config.CpuAdLoader

class ApiHolder {
    val apiLazy = lazy {
        CpuAdLoader.instanceLazy.value
    }
}
