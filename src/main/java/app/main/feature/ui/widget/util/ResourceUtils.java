package app.main.feature.ui.widget.util;

import app.ui.widget.util.ContextColors;

/** ContextColors under the name the search list imports it by. */
public class ResourceUtils extends ContextColors {
}
