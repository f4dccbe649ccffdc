/*
 * Observer for a raw ResponseBody download. onNext stores the body in model.responseBody, and
 * onCompleted starts a separate thread that copies it in 4096-byte chunks into a fixed file under
 * the app's external files directory, logging progress as it goes. model and context must both be
 * set before onCompleted runs. A read or write failure deletes the partial file, and a failure
 * while closing is only logged.
 */
package properties.a181.com.a181.model;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import properties.a181.com.a181.network.callback.ChildObserver;

class NewHouseListModel$7 extends ChildObserver<ResponseBody> {

	NewHouseListModel model;

	Context context;

	@Override
	public void onCompleted() {
		super.onCompleted();
		Log.i("ss", "responseBody" + model.responseBody);

		new Thread() {
			@Override
			public void run() {
				super.run();

				try {
					File futureStudioIconFile = new File(
							context.getExternalFilesDir(null) + File.separator + "Future Studio Icon.png");

					InputStream inputStream = null;
					FileOutputStream outputStream = null;

					try {
						byte[] fileReader = new byte[4096];

						// OkHttp reports -1 when the length is unknown; the value only feeds the
						// progress log, for example "file download: 8192 of -1".
						long fileSize = model.responseBody.contentLength();
						long fileSizeDownloaded = 0;

						inputStream = model.responseBody.byteStream();
						outputStream = new FileOutputStream(futureStudioIconFile);

						while (true) {
							int read = inputStream.read(fileReader);

							// read returns -1 at end of stream and may return fewer than 4096
							// bytes, so only the first read bytes of the buffer are written.
							if (read == -1) {
								Log.i("ss", "read-1");
								break;
							}

							outputStream.write(fileReader, 0, read);

							fileSizeDownloaded += read;

							Log.i("ss", "file download: " + fileSizeDownloaded + " of " + fileSize);
						}

						outputStream.flush();
						Log.i("ss", "istruetrue");
					} catch (IOException e) {
						// Copy errors are only logged. The partly written file is removed.
						Log.i("ss", "istruefalse");
						futureStudioIconFile.delete();
					} finally {
						// Closing sits in finally so the streams are released on success and
						// failure alike; each is null-checked because opening may have failed
						// before it was assigned.
						if (inputStream != null) {
							inputStream.close();
						}

						if (outputStream != null) {
							outputStream.close();
						}
					}
				} catch (IOException e) {
					// closing one of the streams failed
					Log.i("ss", "istruefalse");
				}
			}
		}.start();
	}

	@Override
	public void onError(Throwable throwable) {
		super.onError(throwable);
	}

	@Override
	public void onNext(Object o) {
		super.onNext(o);
		model.responseBody = (ResponseBody) o;
	}

	protected NewHouseListModel$7() {
		super(null);
	}
}
