package properties.a181.com.a181.network.factory;

/**
 * Progress of one upload: bytes written so far, the body's length, the bytes written since the
 * last report and the time that took, the body's id, and whether the body is complete.
 */
public class ProgressInfo {
    private long currentbytes;
    private long contentLength;
    private long intervalTime;
    private long eachBytecount;
    private long id;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getCurrentbytes() {
        return currentbytes;
    }

    void setCurrentbytes(long currentbytes) {
        this.currentbytes = currentbytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public long getEachBytecount() {
        return eachBytecount;
    }

    void setEachBytecount(long eachBytecount) {
        this.eachBytecount = eachBytecount;
    }

    public long getId() {
        return id;
    }

    public boolean isFinish() {
        return finish;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }
}
