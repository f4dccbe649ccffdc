/*
 * One row of a sectioned list adapter: the first constructor makes a header row titled by header,
 * and the second makes a content row wrapping one PvInfo, both stored by SectionEntity.
 */
package properties.a181.com.a181.newPro.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BeanAllPhoto extends SectionEntity<BeanPv.PvTabInfo.PvInfo> {

    BeanBundle beanBundle = BeanBundle.BeanBundleBuilder.aBeanBundle().withParams1("1").build();
    BeanBundle2 beanBundle2 = new BeanBundle2.Builder().params1("1").build();


    public BeanAllPhoto(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BeanAllPhoto(BeanPv.PvTabInfo.PvInfo pvInfo) {
        super(pvInfo);
    }


}
