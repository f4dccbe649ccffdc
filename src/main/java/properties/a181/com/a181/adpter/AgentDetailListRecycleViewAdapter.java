package properties.a181.com.a181.adpter;

import java.util.List;

import properties.a181.com.a181.entity.NewHouseDetail;

/**
 * The houses an agent offers: the new-house rows of HouseListRecycleViewAdapter, whose footer shows
 * "no more" once the last page is in.
 */
public class AgentDetailListRecycleViewAdapter extends HouseListRecycleViewAdapter {

    public AgentDetailListRecycleViewAdapter(List<NewHouseDetail.Content> contentList) {
        super(contentList);
    }

    public void setNoMoreData(boolean noMore) {
        setNoMore(noMore);
    }
}
