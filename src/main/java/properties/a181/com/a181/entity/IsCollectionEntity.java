/*
 * Serializable holder of a collect flag and two int counts, collect and pageView, which default to
 * false and 0. The boolean getter is named isIsCollect, which JavaBeans introspection reads as a
 * property called isCollect.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class IsCollectionEntity implements Serializable{


    private static final long serialVersionUID = -5428584645310954426L;

    private boolean isCollect;
    private int collect;
    private int pageView;

    public int getCollect() {
        return collect;
    }

    public int getPageView() {
        return pageView;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }
}
