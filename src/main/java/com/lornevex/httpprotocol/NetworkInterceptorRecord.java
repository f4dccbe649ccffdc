package com.lornevex.httpprotocol;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Times each request passing through the OkHttp chain and appends a line with the response code,
 * elapsed milliseconds and URL to a log file in external storage. intercept calls logCaller, which
 * derives a tag and calls writeLog; writeLog picks the file and hands off to writeToFile. The
 * response is returned unchanged.
 */
public class NetworkInterceptorRecord implements Interceptor {
    public NetworkInterceptorRecord() {
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();//请求发起的时间
        // Elapsed time spans the rest of the chain, including the network exchange and any later
        // interceptors.
        Response response = chain.proceed(request);
        long t2 = System.currentTimeMillis();//收到响应的时间

        StringBuilder sb = new StringBuilder();
        Response copiedResponse = response.newBuilder().build();
        sb.append("url = ").append(copiedResponse.request().url().toString()).append("\n")
                .append("code = ").append(copiedResponse.code()).append("\n")
                .append("protocol = ").append(copiedResponse.protocol().toString()).append("\n")
                .append("message = ").append(copiedResponse.message());

        // Always true here, but a subclass can override isEnabled to stop logging.
        if(this.isEnabled()){
            logCaller("响应码:"+copiedResponse.code()+"@响应时间："+"@"+(t2 - t1)+"@ms@请求的URI："+request.url().toString());
        }
        return response;
    }



    private void logCaller(String logInfo) {
        // Frame 1 is the method that called logCaller, so the tag becomes that class's simple
        // name, the text after the last dot.
        StackTraceElement targetStackTraceElement = new Throwable().getStackTrace()[1];
        String result = targetStackTraceElement.getClassName() + "." + targetStackTraceElement.getMethodName() + "();第" + targetStackTraceElement.getLineNumber() + "行:";
        String className = targetStackTraceElement.getClassName();
        String classFileName = className.substring(className.lastIndexOf(".") + 1);
        // A null message writes nothing.
        if (logInfo != null) {
            writeLog(classFileName , logInfo);
        }
    }

    public boolean isEnabled() {
        return true;
    }
    public void writeLog(String tag, String logInfo) {

        File sdcard = Environment.getExternalStorageDirectory();
        File parentFile = new File(sdcard.getAbsolutePath(), "181app");
        File logFile = new File(parentFile, "181app_okhttp.log");
        writeToFile(logFile, tag, logInfo);
    }

    public void writeToFile(File logFile, String tag, String logInfo) {
        BufferedWriter bf = null;
        try {
            // Missing directories are created before the first write.
            if (!logFile.getParentFile().exists()) {
                logFile.getParentFile().mkdirs();
            }

            // The file is opened in append mode on every call, so each request adds one line and
            // earlier entries are kept.
            bf = new BufferedWriter(new FileWriter(logFile, true));
            bf.write(formatTime("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()) + " @ " + tag + " @ " + logInfo + "\r\n");

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public String formatTime(String pattern, long milis) {
        // A new formatter is built on each call, using the China locale.
        SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
        return df.format(milis);
    }

}
