/*
 * Downloads a file from the URL passed in the launching intent, saves it under the root of
 * external storage, shows its progress as a percentage, and hands the finished file to the system
 * package installer. initBeforeView reads the URL. initViews then requests storage permission and
 * queues an OkHttp call. That call's worker-thread callback streams the body to disk and posts
 * progress values to messageHandler on the main thread. When the handler receives 100, it hides
 * the progress views and calls installApk. Any failure goes through downloadFailed, which closes
 * the screen; leaving the screen also cancels the call.
 */
package properties.a181.com.a181.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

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

import org.apache.commons.lang3.StringUtils;

import properties.a181.com.a181.R;
import properties.a181.com.a181.base.XBaseActivity;
import properties.a181.com.a181.contract.CollocationContract;
import properties.a181.com.a181.presenter.CollocationPresenter;
import properties.a181.com.a181.view.TopBarView;

public class VersionUpdateActivity extends XBaseActivity<CollocationPresenter> implements CollocationContract.View {
    /**
     * Kept as a field so onDestroy can cancel a transfer that is still running.
     */
    private Call downloadCall;
    private OkHttpClient httpClient;

    @BindView(R.id.top_bar_v)
    TopBarView topBarV;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_proess)
    TextView tvProess;

    private int state = -1;
    /**
     * The empty default means no download starts; the same value also supplies the saved file's
     * name.
     */
    private String downloadUrl = "";

    public long fileSize = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_update_loader;
    }


    /**
     * A field initializer runs on the thread creating the activity, so this Handler is bound to
     * the main looper and its handleMessage may touch views.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int progress = msg.arg1;
                progressBar.setProgress(progress);
                tvProess.setText(progress + "%");
            }
            if (msg.arg1 == 100) {
                progressBar.setVisibility(View.GONE);
                tvProess.setVisibility(View.GONE);
                Log.e("ss","getAbsolutePath--"+ Environment.getExternalStorageDirectory().getAbsolutePath());
                Log.e("ss","url--"+ downloadUrl.substring(downloadUrl.lastIndexOf("/")+1));
                // This path must match the one built in onResponse, or the installer is given a
                // file that does not exist.
                installApk(new File(Environment.getExternalStorageDirectory().getAbsolutePath(),downloadUrl.substring(downloadUrl.lastIndexOf("/")+1)));
            }

        }
    };


    /**
     * The result is only logged, and initViews queues the download straight after asking, without
     * waiting for the answer.
     */
    private void requestStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits one Permission per requested name, so this runs once,
                        // for WRITE_EXTERNAL_STORAGE.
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
    protected void onDestroy() {
        // Cancel the download when the activity is destroyed
        if (downloadCall != null) downloadCall.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user here during the download; the screen closes
        // through downloadFailed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.top_bar_v, R.id.progressBar,R.id.tv_proess})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_bar_v:
                break;
            case R.id.progressBar:
                break;
            case R.id.tv_proess:
                break;
        }
    }

    @Override
    protected void initBeforeView() {
        super.initBeforeView();
        // 获取传入的参数
        if (getIntent().getExtras() != null) {
            // A missing "url" key falls back to "", which skips the download in initViews.
            downloadUrl = getIntent().getExtras().getBundle("bundle").getString("url", "");
            Log.e("ss","url"+downloadUrl);
        }
    }


    @Override
    public void initViews() {
        requestStoragePermission();
        topBarV.setTitle("版本更新");
        // Hiding the back arrow matches the blocked back key, so the top bar offers no way out
        // either.
        topBarV.hideBack();
        topBarV.setOnTouchActionListener(new TopBarView.TouchActionListener() {
            @Override
            public void onBackClick() {

            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }
        });

        // Only a non-empty URL starts a request.
        if (StringUtils.isNotEmpty(downloadUrl)) {
            Request request = new Request.Builder().url(downloadUrl)
                    .build();
            httpClient = new OkHttpClient();
            downloadCall = httpClient.newCall(request);
            // OkHttp runs these callbacks on a worker thread, so progress goes through
            // messageHandler and finishing goes through runOnUiThread.
            downloadCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("h_bl", "onFailure");
                    downloadFailed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        // A non-2xx response is closed so its connection is released before the
                        // screen closes.
                        response.close();
                        downloadFailed();
                        return;
                    }
                    InputStream is = null;

                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // 储存下载文件的目录
                    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    try {
                        is = response.body().byteStream();
                        // contentLength returns -1 when the server sends no length, which the
                        // progress formula treats as 0.
                        long total = response.body().contentLength();
                        File file = new File(savePath, downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1));
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            // Example: with total 8192, the first 2048 bytes give 2048 / 8192 *
                            // 100 = 25. The last read brings sum to 8192, giving 100, which
                            // triggers installation. The (int) cast truncates fractions.
                            sum += len;
                            // Without a length (-1) it stays 0 until the end below.
                            int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                            // 下载中
                            Log.d("h_bl", "progress=" + progress);
                            // One message is posted per chunk read; obtainMessage takes it from
                            // the shared pool instead of allocating.
                            Message message = messageHandler.obtainMessage();
                            message.what = 1;
                            message.arg1 = progress;
                            messageHandler.sendMessage(message);
                        }
                        fos.flush();
                        // Without a known length, every posted progress value was 0, so a final
                        // 100 is sent here to reach installation.
                        if (total <= 0) {
                            messageHandler.obtainMessage(1, 100, 0).sendToTarget();
                        }
                    } catch (Exception e) {
                        // This also catches the IOException raised when onDestroy cancels the call
                        // mid-read.
                        downloadFailed();
                    } finally {
                        // Each stream is closed in its own try, so a failing close on one still
                        // lets the other close; close errors are ignored.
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

    /**
     * The back key is blocked on this screen, so a failed download is reported and the screen
     * closed instead of leaving the user on it.
     */
    private void downloadFailed() {
        showToast("下载失败");
        // finish must run on the main thread, and this method is called from the OkHttp worker
        // thread.
        runOnUiThread(this::finish);
    }

    @Override
    public void showResult(Object data, String type) {
    }

    @Override
    public void showError(String errorMsg) {

    }


    @Override
    public void showMessage(String title, String message) {
        // Title and message are joined with no separator.
        showToast(title + message);
    }

    @Override
    public void reloadData() {

    }

    @Override
    public View initRootView() {
        return null;
    }

    @Override
    public void onLoginResult() {

    }


    /**
     * 安装下载好的安装包
     */
    private void installApk(File file) {
        if (!file.exists()) {
            throw new NullPointerException("The package cannot be found");
        }
        Log.e("ss","file.getAbsolutePath()"+file.getAbsolutePath());
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(this,
                    "properties.a181.com.a181.zkp.fileprovider", file);
            // The read grant lets the installer open the content URI, which it could not access
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        // NEW_TASK starts the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setData(data);
        // This replaces the ACTION_VIEW given to the constructor, so the installer action is what
        // gets launched.
        intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        startActivity(intent);
    }
}
