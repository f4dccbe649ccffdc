package properties.a181.com.a181.view.autoViewPager;

/** Makes a new ViewHolder for each page of a CircleViewPager. */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
