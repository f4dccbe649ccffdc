// Stand-in for the Tencent IM SDK (its served build is native Android code only): working on this
// machine, with the logged-in user, conversations and messages kept locally in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups known here are the group conversations. A group's name is the one its chat was opened
 * with (the name the app's server gave it), else its id.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, String> names = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        List<TIMGroupDetailInfoResult> result = new ArrayList<>();
        for (String id : groupIds) {
            result.add(new TIMGroupDetailInfoResult(id, getGroupName(id)));
        }
        callBack.onSuccess(result);
    }

    public synchronized String getGroupName(String groupId) {
        String name = names.get(groupId);
        return name == null ? groupId : name;
    }

    public synchronized void setGroupName(String groupId, String name) {
        names.put(groupId, name);
    }
}
