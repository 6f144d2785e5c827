// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the app's root mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mc.cpyr.appinclude");
        addMapper("com.tz.gg.zz.nfs");
        // the modules the app mapper and the nfs mapper join, each by name, so that a module whose mapper is in the build binds its layouts
        // while the app mapper is left out; once it compiles it is loaded first and its collectDependencies makes the one chain
        addMapper("androidx.databinding.library.baseAdapters");
        addMapper("com.cc.bb.module_mine");
        addMapper("com.cc.bb.page");
        addMapper("com.chad.library");
        addMapper("com.dn.vi.app.base");
        addMapper("com.dn.vi.app.cm");
        addMapper("com.dn.vi.ext");
        addMapper("com.mc.cpyr.amazing.module_body");
        addMapper("com.mc.cpyr.amazing.module_movement");
        addMapper("com.mc.cpyr.amazing.module_water");
        addMapper("com.mc.cpyr.chat");
        addMapper("com.mc.cpyr.guide");
        addMapper("com.mc.cpyr.lib_common");
        addMapper("com.mc.cpyr.lib_opensource");
        addMapper("com.mc.cpyr.module_lottery");
        addMapper("com.mc.cpyr.module_phrase");
        addMapper("com.mc.cpyr.module_scratchers");
        addMapper("com.mc.cpyr.rpg.main");
        addMapper("com.mc.cpyr.rgp.model");
        addMapper("com.mc.cpyr.running.common");
        addMapper("com.mc.cpyr.running.module_purse");
        addMapper("com.mc.cpyr.running.step_reward");
        addMapper("com.mc.cpyr.walk_run.module_signin");
        addMapper("com.mc.cpyr.walk_run.module_sleep");
        addMapper("com.mc.cpyr.walk_run.module_step");
        addMapper("com.mc.cpyr.wxsdk");
        addMapper("com.vellafen.admodule");
        addMapper("com.vellafen.api");
        addMapper("com.vellafen.baselib");
        addMapper("com.vellafen.datalib");
        addMapper("com.vellafen.norvarex");
        addMapper("com.vellafen.opensource");
        addMapper("com.test.withdraw");
        addMapper("com.tz.dln.h5play");
        addMapper("com.tz.gg.appproxy");
        addMapper("com.tz.gg.kits");
        addMapper("com.tz.gg.pipe");
        addMapper("com.dn.wc");
        addMapper("com.vellafen.cleancore");
        addMapper("com.vig.ads.embed");
    }
}
