package properties.a181.com.a181.adpter;

import java.util.List;

import properties.a181.com.a181.entity.NewZunXunList;

/**
 * The paged news list: the news rows of ChangeZixunListRecycleViewAdapter with its load-more footer.
 */
public class MainZixunListRecycleViewAdapter extends ChangeZixunListRecycleViewAdapter {

    public MainZixunListRecycleViewAdapter(List<NewZunXunList> items) {
        super(items);
    }
}
