package news.config

import app.news.config.CpuAdLoader

class ApiHolder {
    private val apiLazy by lazy {
        CpuAdLoader.instanceLazy.value
    }
}
