package app.data.item.dao

/** A scene's option ([app.lifecycle.modules.Module.getOption]); no file reads a member of it. */
class ItemOption
