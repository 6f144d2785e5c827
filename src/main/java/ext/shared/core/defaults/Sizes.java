package ext.shared.core.defaults;

import ext.shared.core.types.ScreenSize;

public class Sizes {
    public static final ScreenSize standard = new ScreenSize();
}
