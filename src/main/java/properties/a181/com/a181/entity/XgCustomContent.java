/*
 * Plain holder for seven string fields of a push message's custom content, each read and written
 * through its own getter and setter with no checks. A new instance has every field null until a
 * setter runs.
 */
package properties.a181.com.a181.entity;

/**
 * 信鸽推送自定义内容
 */

public class XgCustomContent {

    private String intent_uri;

    private String sound_uri;

    private String high_priority_event;

    private String msgId;

    private String notify_effect;

    private String web_uri;

    private String __m_ts;

    public String getHigh_priority_event() {
        return high_priority_event;
    }

    public String getIntent_uri() {
        return intent_uri;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNotify_effect() {
        return notify_effect;
    }

    public String getSound_uri() {
        return sound_uri;
    }

    public String getWeb_uri() {
        return web_uri;
    }

    public String get__m_ts() {
        return __m_ts;
    }

    public void setHigh_priority_event(String high_priority_event) {
        this.high_priority_event = high_priority_event;
    }

    public void setIntent_uri(String intent_uri) {
        this.intent_uri = intent_uri;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNotify_effect(String notify_effect) {
        this.notify_effect = notify_effect;
    }

    public void setSound_uri(String sound_uri) {
        this.sound_uri = sound_uri;
    }

    public void setWeb_uri(String web_uri) {
        this.web_uri = web_uri;
    }

    public void set__m_ts(String __m_ts) {
        this.__m_ts = __m_ts;
    }

    @Override
    public String toString() {
        // Builds text of the form XgCustomContent{intent_uri='…', …} by string concatenation; a
        // field that is still null prints as the word null inside its quotes.
        return "XgCustomContent{" +
                "intent_uri='" + intent_uri + '\'' +
                ", sound_uri='" + sound_uri + '\'' +
                ", high_priority_event='" + high_priority_event + '\'' +
                ", msgId='" + msgId + '\'' +
                ", notify_effect='" + notify_effect + '\'' +
                ", __m_ts='" + __m_ts + '\'' +
                '}';
    }
}
