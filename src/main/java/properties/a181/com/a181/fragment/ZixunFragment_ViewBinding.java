/*
 * Connects ZixunFragment's four view fields to views in the inflated layout, and sets them back to
 * null on unbind. The superclass binder handles the base fragment's own bindings.
 */
package properties.a181.com.a181.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseFragment_ViewBinding;
import properties.a181.com.a181.view.autoViewPager.CircleViewPager;

public class ZixunFragment_ViewBinding extends XBaseFragment_ViewBinding {
    private ZixunFragment target;

    @UiThread
    public ZixunFragment_ViewBinding(ZixunFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error.
        target.tlZixun = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'tlZixun'", MagicIndicator.class);
        target.vpZixun = Utils.findRequiredViewAsType(source, R.id.vp_zixun, "field 'vpZixun'", ViewPager.class);
        target.vpTopHouse = Utils.findRequiredViewAsType(source, R.id.vp_top_house, "field 'vpTopHouse'", CircleViewPager.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZixunFragment target = this.target;
        // A second unbind fails at this point because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlZixun = null;
        target.vpZixun = null;
        target.vpTopHouse = null;
        target.container = null;

        // The subclass fields are cleared before the base binder releases its own fields.
        super.unbind();
    }
}
