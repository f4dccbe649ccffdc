// Stand-in for the Tencent IM SDK (its served build is native Android code only): working on this
// machine, with the logged-in user, conversations and messages kept locally in memory.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public TIMUserProfile(String identifier) {
        this.identifier = identifier;
        this.nickName = identifier;
        // Every account has a face picture (the app drops profiles without one).
        this.faceUrl = "pic/" + identifier + ".png";
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    @Override
    public String toString() {
        return "TIMUserProfile{identifier='" + identifier + "', nickName='" + nickName + "', faceUrl='" + faceUrl + "'}";
    }
}
