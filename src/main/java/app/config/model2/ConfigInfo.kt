/*
 * Mutable holder pairing a title and subtitle with an optional session list and version number.
 */
package app.config.model2

import app.session.model.Session

class ConfigInfo {
    var title: String = "";
    var subtitle: String = "";
    var items: List<Session>? = null;
    var version: Int = 1;
}
