/*
 * Builds one mixed feed from four sections of the emitted result and passes it to the model's
 * callback with result code 4 or 5. Two article lists come from newArticleVo.articleOne and
 * newArticleVo.articleTwo, a question list from questionList.question, and a video list from
 * liveStreamVo.buildingVideo, each taken from its own content array. They are flattened in a fixed
 * order into MainDetail items whose type records the source. The result reaches onCompleted
 * through the shared model.apiResult6 field set in onNext.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import properties.a181.com.a181.entity.ApiResult;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.MainDetail;
import properties.a181.com.a181.entity.QuestionDetail;
import properties.a181.com.a181.entity.VideoList;
import properties.a181.com.a181.entity.ZiXunList;
import properties.a181.com.a181.network.callback.ChildObserver;

class NewMainLastestModel$5 extends ChildObserver<ApiResult>{
	/**
	 * Read only to choose the result code. As an int field it starts at 0, so unless it is set to
	 * 1 before completion, the list is sent with code 5.
	 */
	int pageNumber;
	NewMainLastestModel model;

	@Override
	public void onCompleted() {
		super.onCompleted();
		if (model.apiResult6.isSuccess()&&model.apiResult6.getStatus().equals(GlobalVar.RESULT_OK_STR)){
			Gson gson=new Gson();
			String json=gson.toJson((Object) model.apiResult6.getObj());
			JsonParser jsonParser = new JsonParser();
			// Nothing on this path is inside a try. A missing or null object or array named below
			// is read as empty, so its section contributes no items.
			JsonObject jsonObject = asObject(jsonParser.parse(json));
			JsonObject articleVo=asObject(jsonObject.get("newArticleVo"));
			JsonObject  articleOneObj =asObject(articleVo.get("articleOne"));
			JsonArray articleOneArray = asArray(articleOneObj.get("content"));
			List<ZiXunList> articleOneList = gson.fromJson(articleOneArray, new TypeToken<List<ZiXunList>>() {}.b());

			JsonObject  articleTwoObj =asObject(articleVo.get("articleTwo"));
			JsonArray articleTwoArray = asArray(articleTwoObj.get("content"));
			List<ZiXunList> articleTwoList = gson.fromJson(articleTwoArray, new TypeToken<List<ZiXunList>>() {}.b());

			List<QuestionDetail> questionList = gson.fromJson(asArray(asObject(asObject(jsonObject.get("questionList")).get("question")).get("content")),
					new TypeToken<List<QuestionDetail>>() {}.b());
			List<VideoList> videoList = gson.fromJson(asArray(asObject(asObject(jsonObject.get("liveStreamVo")).get("buildingVideo")).get("content")),
					new TypeToken<List<VideoList>>() {}.b());

			// The order is articleOne (type 0), videos (type 1), questions (type 2), then
			// articleTwo (type 3), which is not the order the lists are parsed in. For example,
			// two articleOne items, one video, no questions and three articleTwo items give six
			// entries typed 0, 0, 1, 3, 3, 3.
			List<MainDetail> dataList = new ArrayList<>();
			for (ZiXunList entity : articleOneList) {
				MainDetail detail = new MainDetail();
				detail.setEntity(entity);
				detail.setType(0);
				dataList.add(detail);
			}
			for (VideoList video : videoList) {
				MainDetail detail = new MainDetail();
				detail.setLiveStream(video);
				detail.setType(1);
				dataList.add(detail);
			}
			for (QuestionDetail question : questionList) {
				MainDetail detail = new MainDetail();
				detail.setQuestion(question);
				detail.setType(2);
				dataList.add(detail);
			}
			for (ZiXunList entity : articleTwoList) {
			MainDetail detail = new MainDetail();
					detail.setEntity(entity);
					detail.setType(3);
					dataList.add(detail);
			}
			Log.e("ss", "pageNumber----"+pageNumber);

			if (pageNumber != 1) { // 上拉刷新
				model.callback13.onResult(dataList, 5);
			} else { // 第一次加载
				model.callback13.onResult(dataList, 4);
			}
		}
		else {
			Log.e("ss","singIn"+model.apiResult6.getStatus());
			model.callback13.onFailure(model.apiResult6.getMessage(), Integer.parseInt(model.apiResult6.getStatus()));
		}
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onNext(Object apiResult) {
		super.onNext(apiResult);
		model.apiResult6= (ApiResult) apiResult;
	}

	protected NewMainLastestModel$5() {
		super(null);
	}

	/**
	 * Anything that is not an object, including null, JSON null, a primitive or an array, becomes
	 * a new empty JsonObject, so a .get() on the result returns null instead of throwing.
	 */
	private static JsonObject asObject(JsonElement e) {
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
	}

	/**
	 * Works the same way for arrays. An empty JsonArray makes gson.fromJson return an empty list,
	 * so the loop for that section runs zero times.
	 */
	private static JsonArray asArray(JsonElement e) {
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}
}
