/*
 * Shows a PDF named by a query parameter, and downloads it first when no local copy exists in the
 * app's storage directory. onCreate reads a serialized QueryParam, builds the URL from
 * GlobalVar.IMG_URL plus its value2, and looks for a file named by the URL's last path segment. A
 * file that is already there is shown at once. Otherwise an OkHttp call streams the body into that
 * file on a worker thread and posts percentage messages to progressHandler, which updates the bar
 * and opens the PDF on the main thread once a message carries 100. onDestroy cancels the call and
 * recycles the viewer.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import properties.a181.com.a181.R;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.QueryParam;
import properties.a181.com.a181.utils.BitmapUtils;
import properties.a181.com.a181.utils.FileUtils;
import properties.a181.com.a181.view.TopBarView;

/**
 * Implements the viewer's three listener interfaces so showPdf can register this activity for page
 * changes, load completion and drawing.
 */
public class DownLoaderActivity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    /**
     * Set only when the file was missing and a download started; onDestroy cancels it when it is
     * non-null.
     */
    private Call downloadCall;
    private OkHttpClient httpClient;
    /**
     * Assigned on the OkHttp worker thread, and deleted there if writing fails.
     */
    private File downloadFile;
    private TopBarView topBar;
    private TextView textView, progressText;
    private ProgressBar progressBar;
    /**
     * The full document URL, empty until a QueryParam is found; its text after the last "/" names
     * the local file, e.g. ".../docs/a.pdf" gives "a.pdf".
     */
    private String imageUrl = "";
    private PDFView pdfView;
    private QueryParam queryParam;

    /**
     * Each permission result is only logged, and onCreate goes on without waiting for the answer.
     */
    private void requestStoragePermission() {
        new RxPermissions(this)
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Log.e("ss", permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.e("ss", permission.name + " is denied. More info should be provided.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.e("ss", permission.name + " is denied.");
                        }
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Hides the top bar in landscape so the PDF gets the full height, and shows it again in
        // any other orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topBar.setVisibility(View.GONE);
        } else {
            topBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The anonymous Handler field below would otherwise raise the handler-leak lint warning.
     */
    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_loader);
        topBar = findViewById(R.id.top_bar_v);
        progressText = findViewById(R.id.tv_proess);
        textView = findViewById(R.id.textView);
        progressBar = findViewById(R.id.progressBar);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        // Of the three top bar actions, only back does anything, and it closes the screen.
        topBar.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onBackClick() {
                finish();
            }
        });
        requestStoragePermission();
        Bundle extras = getIntent().getExtras();
        // The caller is expected to put a nested Bundle under "bundle", with the QueryParam stored
        // in it under "param".
        if (getIntent().getExtras() != null) {
            Bundle bundle = extras.getBundle("bundle");
            queryParam = (QueryParam) bundle.getSerializable("param");
        }

        // Without a QueryParam nothing is loaded or downloaded.
        if (queryParam != null) {
            imageUrl = GlobalVar.IMG_URL + queryParam.getValue2();
            Log.e("ss", "substringall" + imageUrl);
            Log.e("ss", "substring-" + imageUrl.substring(imageUrl.lastIndexOf("/") + 1));
            //首先判断文件存不存在
            if (FileUtils.fileExists(BitmapUtils.getSdPath(this) + imageUrl.substring(imageUrl.lastIndexOf("/") + 1))) {
                //说明文件已经存在
                Log.e("ss", "有这个文件");
            }
            // Only this check, which puts "/" between the directory and the name, decides between
            // showing the cached copy and downloading.
            if (FileUtils.fileExists(BitmapUtils.getSdPath(this) + "/" + imageUrl.substring(imageUrl.lastIndexOf("/") + 1))) {
                //说明文件已经存在
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                showPdf(new File(BitmapUtils.getSdPath(this), imageUrl.substring(imageUrl.lastIndexOf("/") + 1)));
            } else {
                Request request = new Request.Builder().url(GlobalVar.IMG_URL + queryParam.getValue2()).build();
                httpClient = new OkHttpClient();
                //新建一个Call对象
                downloadCall = httpClient.newCall(request);
                //请求加入调度
                downloadCall.enqueue(new Callback() {
                    // On failure the call only logs, so the progress views stay visible and no PDF
                    // is opened.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d("h_bl", "onFailure");
                    }


                    // Runs on OkHttp's worker thread, so every UI change below goes through
                    // progressHandler.
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An error answer, such as 404, is not the file: nothing is saved.
                        if (!response.isSuccessful()) {
                            response.close();
                            return;
                        }
                        int count;
                        long total;
                        long sum = 0;
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        String SDPath = BitmapUtils.getSdPath(DownLoaderActivity.this);
                        FileOutputStream fos = null;
                        Log.e("ss", "SDPath-" + SDPath);
                        try {
                            is = response.body().byteStream();

                            // OkHttp reports -1 when the server sends no length, which the
                            // progress formula and the check after the loop handle.
                            total = response.body().contentLength();
                            // Opening the stream replaces any existing file with the same name.
                            downloadFile = new File(SDPath, imageUrl.substring(imageUrl.lastIndexOf("/")+1));
                            Log.e("ss", "file.getAbsolutePath()-" + downloadFile.getAbsolutePath());
                            fos = new FileOutputStream(downloadFile);

                            while ((count = is.read(buf)) != -1) {
                                fos.write(buf, 0, count);
                                sum += count;
                                // Percentage of the expected length, e.g. 1024 of 4096 bytes gives
                                // 25. The handler opens the PDF when this reaches 100. Without a
                                // length (-1) it stays 0 until the end below.
                                int progress = total > 0 ? (int) ((sum * 1.0f / total) * 100) : 0;
                                Log.d("h_bl", "progress=" + progress);
                                //下载中更新进度条
                                Message message = progressHandler.obtainMessage();
                                message.what = 1;
                                message.arg1 = progress;
                                // One message is sent per chunk read, so many messages can repeat
                                // the same whole percentage.
                                progressHandler.sendMessage(message);
                            }
                            fos.flush();
                            // With an unknown length the loop only sent 0s, so this single 100 is
                            // what opens the PDF.
                            if (total <= 0) {
                                progressHandler.obtainMessage(1, 100, 0).sendToTarget();
                            }

                        } catch (Exception e) {
                            // A broken or cancelled download leaves no partial file to be taken
                            // for the cached PDF.
                            if (downloadFile != null) {
                                downloadFile.delete();
                            }
                        } finally {
                            // Each stream is closed in its own try, so a failure closing the input
                            // still lets the output close; close errors are ignored.
                            try {
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                            }
                            try {
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("ss", "onDestory");
        // Cancelling makes the worker's read throw, and the catch block then deletes the partial
        // file.
        if (null != downloadCall) {
            downloadCall.cancel();
        }
        // Releases what the viewer holds for rendering before the activity goes away.
        if (pdfView != null)
            pdfView.recycle();
        super.onDestroy();
    }

    /**
     * Created during construction on the main thread, so its messages are handled on the UI
     * thread, where the views may be touched.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //更新进度
                int progress = msg.arg1;
                progressBar.setProgress(progress);
                progressText.setText(progress + "%");
            }

            // Tested apart from what; the only messages sent here use what 1, so a value of 100
            // both sets the bar and opens the PDF.
            if (msg.arg1 == 100) {
                //下载完后处理
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                showPdf(new File(BitmapUtils.getSdPath(DownLoaderActivity.this), imageUrl.substring(imageUrl.lastIndexOf("/") + 1)));
            }
        }

    };

    /**
     * Opens the file on page 1 with horizontal swiping and no minimap, and registers this activity
     * for all three viewer callbacks.
     */
    private void showPdf(File file) {
        pdfView.fromFile(file)
                .defaultPage(1)
                .onPageChange((OnPageChangeListener) this)//页数监听
                .onLoad((OnLoadCompleteListener) this)//页面加载完成时候监听
                .onDraw((OnDrawListener) this)//绘制
                .swipeVertical(false)
                .showMinimap(false)
                .enableSwipe(true)
                .load();
    }


    @Override
    public void loadComplete(int nbPages) {
        // Toasts the number of pages once the document has loaded.
        Toast.makeText(this, "加载完成" + nbPages, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Toasts the current page and the page count each time the page changes.
        Toast.makeText(this, " " + page + " / " + pageCount, Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is drawn over the pages; the method only satisfies the draw listener registered in
     * showPdf.
     */
    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }
}
