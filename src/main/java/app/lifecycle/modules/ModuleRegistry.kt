package app.lifecycle.modules

/**
 * The popup scene modules by their scene number (their card's `sceneId`).
 */
class ModuleRegistry {
    val modules: MutableMap<Int, Module> = linkedMapOf()

    fun getModule(sceneId: Int): Module? = modules[sceneId]

    companion object {
        @JvmStatic
        val instance: ModuleRegistry by lazy { ModuleRegistry() }
    }
}
