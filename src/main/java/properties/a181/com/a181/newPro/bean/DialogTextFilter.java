/*
 * Mutable options that the prompt dialog reads. They hold strings for the title, body and buttons,
 * colour strings, and boxed switches. Every field is a String or a wrapper type, so each one
 * starts null and a reader can tell "not set" apart from false or 0.
 */
package properties.a181.com.a181.newPro.bean;

/**
 * Texts and switches of the common prompt dialog. Unset (null) entries keep the layout's
 * defaults; haveBtn 1 shows only the confirm button.
 */
public class DialogTextFilter {
    private String titleString;
    private String contentString;
    private String yesString;
    private String noString;
    /**
     * Colours are held as strings, and turning them into colour values is left to the reader.
     */
    private String yesColor;
    private String noColor;
    /**
     * This is a Boolean, so isNeedBottom returns null when it is unset, and unboxing that into a
     * boolean throws NullPointerException; readers check for null first.
     */
    private Boolean needBottom;
    private Boolean ckIgnoreShow;
    /**
     * Held as given and read only through getCkIgnoreType, alongside the ckIgnoreShow switch.
     */
    private String ckIgnoreType;
    /**
     * An Integer, so it is null when unset; comparing it with 1 by unboxing throws on null, which
     * is why readers test for null before comparing.
     */
    private Integer haveBtn;

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }

    public String getContentString() {
        return contentString;
    }

    public void setContentString(String contentString) {
        this.contentString = contentString;
    }

    public String getYesString() {
        return yesString;
    }

    public void setYesString(String yesString) {
        this.yesString = yesString;
    }

    public String getNoString() {
        return noString;
    }

    public void setNoString(String noString) {
        this.noString = noString;
    }

    public String getYesColor() {
        return yesColor;
    }

    public void setYesColor(String yesColor) {
        this.yesColor = yesColor;
    }

    public String getNoColor() {
        return noColor;
    }

    public void setNoColor(String noColor) {
        this.noColor = noColor;
    }

    /**
     * Returns the boxed value unchanged, so null passes through to the caller.
     */
    public Boolean isNeedBottom() {
        return needBottom;
    }

    public void setNeedBottom(Boolean needBottom) {
        this.needBottom = needBottom;
    }

    public Boolean isCkIgnoreShow() {
        return ckIgnoreShow;
    }

    public void setCkIgnoreShow(Boolean ckIgnoreShow) {
        this.ckIgnoreShow = ckIgnoreShow;
    }

    public String getCkIgnoreType() {
        return ckIgnoreType;
    }

    public void setCkIgnoreType(String ckIgnoreType) {
        this.ckIgnoreType = ckIgnoreType;
    }

    public Integer getHaveBtn() {
        return haveBtn;
    }

    public void setHaveBtn(Integer haveBtn) {
        this.haveBtn = haveBtn;
    }
}
