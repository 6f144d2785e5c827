package app.repo.kv

/** KvLite's entry under the name the weather cache imports it by. */
typealias KvRecord = app.repo.kv.lite.KvEntity
