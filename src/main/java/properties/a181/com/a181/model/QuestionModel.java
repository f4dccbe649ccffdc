/*
 * Loads question details, labels and question lists, posts questions and answers, and adds or
 * removes collections, reporting each outcome under a string tag to the Callback given to attach.
 * attach must run before any request or unbind, since it creates the CompositeSubscription and
 * DataManager they use. Each request runs on a new thread, observes on the Android main thread,
 * keeps the ApiResult from onNext and decides in onCompleted. An OK status with isSuccess true
 * yields the tagged payload, usually re-parsed by Gson into an entity. Any other result yields
 * onFailure with the status parsed as an int. Every subscription joins the shared composite so
 * unbind can cancel those still pending.
 */
package properties.a181.com.a181.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import properties.a181.com.a181.base.XBaseModel;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.entity.GlobalVar;
import properties.a181.com.a181.entity.Label;
import properties.a181.com.a181.entity.QuestionAnswer;
import properties.a181.com.a181.entity.QuestionDetail;
import properties.a181.com.a181.entity.QuestionList;
import properties.a181.com.a181.manager.DataManager;
import properties.a181.com.a181.network.callback.ChildObserver;
import properties.a181.com.a181.network.callback.NewChildObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QuestionModel extends XBaseModel implements QuestionContract.Model {

    private CompositeSubscription subscriptions16;
    private DataManager dataManager16;
    /**
     * Handed to the NewChildObserver constructors. Each request's observer declares its own
     * result, so each onCompleted reads the value its own onNext stored.
     */
    private properties.a181.com.a181.entity.ApiResult result;

    /**
     * Target of every tagged result and failure, read on the main thread.
     */
    private Callback callback16;
    private int index = 0;

    @Override
    public void unbind() {
        // An empty composite stays usable for later requests. After unsubscribe, RxJava's
        // CompositeSubscription unsubscribes anything added at once, so attach must run again
        // before new requests.
        if (subscriptions16.hasSubscriptions()) {
            subscriptions16.unsubscribe();
        }
    }

    /**
     * Loads one QuestionDetail for id through getQuestionDetail and reports it under "detail".
     */
    public void loadQuestionDetail(long id) {
        Subscription subscription = dataManager16.getQuestionDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback16) {
                    // Shadows the outer result field, so only this observer's onNext writes it.
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Relies on onNext having stored an ApiResult first. If the stream
                        // completes without one, result is null.
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            // obj holds the generic parse of the reply. It is serialized back to
                            // JSON and read as QuestionDetail to get a typed object.
                            Gson gson = new Gson();
                            String data = gson.toJson(o);
                            QuestionDetail result1;
                            try {
                                result1 = gson.fromJson(data, new TypeToken<QuestionDetail>() {
                                }.getType());
                            } catch (Exception e) {
                                // A payload that doesn't match QuestionDetail ends the call here
                                // with GSON_CHANGE_ERROR and no tagged result.
                                callback16.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback16.onTaggedResult(result1, "detail");

                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            // Any non-OK status, including not-logged-in, lands here. The status
                            // must be numeric text: "404" gives code 404, and anything else makes
                            // parseInt throw NumberFormatException.
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ChildObserver's handling runs. By the Rx contract onCompleted won't
                        // follow an error, so neither branch above is reached.
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // Keeps the last emitted item. The cast assumes every item is an
                        // ApiResult.
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }

    @Override
    public void attach(Callback callback) {
        // Replaces the callback and starts a new composite, so an earlier unbind doesn't block the
        // requests that follow.
        this.callback16 = callback;
        subscriptions16 = new CompositeSubscription();
        dataManager16 = new DataManager();
    }

    /**
     * Loads labels through listQuestionLabels and reports them under "label". The TypeToken keeps
     * the List element type as Label. Without it, Gson has no element type and the entries come
     * back untyped.
     */
    public void loadLabels() {
        Subscription subscription = dataManager16.listQuestionLabels()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback16) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            Gson gson = new Gson();
                            String data = gson.toJson(o);
                            List<Label> labels;
                            try {
                                labels = gson.fromJson(data, new TypeToken<List<Label>>() {
                                }.getType());
                            } catch (Exception e) {
                                callback16.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            // The tag is fixed. An obj that is an empty JSON array parses to an
                            // empty list, not null.
                            callback16.onTaggedResult(labels, "label");

                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }

    /**
     * Posts a question through addQuestion with its token, question, label types and added text.
     * The parsed QuestionAnswer is reported under "addQuestion".
     */
    public void addQuestion(String token, String question, String[] lableType, String added) {
        // lableType is passed on unchanged, and this method doesn't check it for null or empty.
        Subscription subscription = dataManager16.addQuestion(token, question, lableType, added)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback16) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            Gson gson = new Gson();
                            String data = gson.toJson(o);

                            QuestionAnswer questionAnswer;
                            try {
                                questionAnswer = gson.fromJson(data, new TypeToken<QuestionAnswer>() {
                                }.getType());
                            } catch (Exception e) {
                                // A mismatch between obj and QuestionAnswer ends the call with
                                // GSON_CHANGE_ERROR instead of an "addQuestion" result.
                                callback16.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback16.onTaggedResult(questionAnswer, "addQuestion");

                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }

    /**
     * Passes page, pageSize and labels to listQuestions and reports the parsed QuestionList
     * under "list".
     */
    public void loadQuestionList(int page, int pageSize, String[] label) {
        // page, pageSize and label reach listQuestions unchanged, with no range check here.
        Subscription subscription = dataManager16.listQuestions(page, pageSize, label)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback16) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            Gson gson = new Gson();
                            String data = null;
                            // A missing obj is reported as a null payload under "list" before Gson
                            // runs. A receiver must treat null as an empty result rather than a
                            // failure.
                            if (o != null) {
                                data = gson.toJson(o);
                            } else {
                                callback16.onTaggedResult(null, "list");
                                return;
                            }
                            QuestionList questionList;
                            try {
                                questionList = gson.fromJson(data, new TypeToken<QuestionList>() {
                                }.getType());
                            } catch (Exception e) {
                                callback16.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback16.onTaggedResult(questionList, "list");

                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }

    /**
     * Sends the answer through answerQuestion. Only the status matters here, so "answer" is
     * delivered with a null payload.
     */
    public void submitAnswer(long id, String token, String content) {
        Subscription subscription = dataManager16.answerQuestion(id, token, content)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback16) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            // Nothing is read from obj, and the log line is its only use.
                            callback16.onTaggedResult(null, "answer");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }

    /**
     * Sends the item through addCollection. The obj is parsed as a Long and reported under
     * "collectPut".
     */
    public void collect(Long id, String resourceType, String type) {
        Subscription subscription = dataManager16.addCollection(id, resourceType, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback16, result) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            Gson gson = new Gson();
                            String data = gson.toJson(o);
                            Long collectId;
                            try {
                                // Example: an obj of 42 serializes to "42" and parses to 42L. An
                                // obj read as 42.0 still parses to 42L because the value is whole.
                                // A fraction such as 42.5 makes Gson throw, which leads to
                                // GSON_CHANGE_ERROR.
                                collectId = gson.fromJson(data, new TypeToken<Long>() {
                                }.getType());
                            } catch (Exception e) {
                                callback16.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback16.onTaggedResult(collectId, "collectPut");

                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }

                });
        subscriptions16.add(subscription);
    }

    /**
     * Removes the item through deleteCollection. The reply body is ignored, and "delCollected" is
     * delivered with a null payload.
     */
    public void removeCollected(long id) {
        Subscription subscription = dataManager16.deleteCollection(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewChildObserver(callback16, result) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            // Success carries no payload, so a receiver learns only that the
                            // removal went through.
                            callback16.onTaggedResult(null, "delCollected");
                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }

    /**
     * Queries by type through listQuestionsByType. It shares the "list" tag with loadQuestionList but
     * delivers a QuestionList.QuestionEntity, so a receiver must check the payload type before
     * casting.
     */
    public void loadQuestionEntity(int page, int pageSize, String type) {
        // type reaches listQuestionsByType unchanged, along with page and pageSize.
        Subscription subscription = dataManager16.listQuestionsByType(page, pageSize, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildObserver<properties.a181.com.a181.entity.ApiResult>(callback16) {
                    private properties.a181.com.a181.entity.ApiResult result;
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (result.isSuccess() && result.getStatus().equals(GlobalVar.RESULT_OK_STR)) {
                            Log.e("ss", String.valueOf(result.getObj()) + "");
                            Object o = result.getObj();

                            Gson gson = new Gson();
                            String data = null;
                            if (o != null) {
                                data = gson.toJson(o);
                            } else {
                                // As in loadQuestionList, a missing obj yields a null "list"
                                // payload with no Gson step.
                                callback16.onTaggedResult(null, "list");
                                return;
                            }
                            QuestionList.QuestionEntity questionList;
                            try {
                                // The target is the nested QuestionList.QuestionEntity, so the
                                // reply obj is read as one entity rather than as a full
                                // QuestionList.
                                questionList = gson.fromJson(data, new TypeToken<QuestionList.QuestionEntity>() {
                                }.getType());
                            } catch (Exception e) {
                                callback16.onFailure(e.getMessage(), GlobalVar.GSON_CHANGE_ERROR);
                                return;
                            }
                            callback16.onTaggedResult(questionList, "list");

                        } else {
                            Log.e("ss", "singIn" + result.getStatus());
                            callback16.onFailure(result.getMessage(), Integer.parseInt(result.getStatus()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        result = (properties.a181.com.a181.entity.ApiResult) o;
                    }
                });
        subscriptions16.add(subscription);
    }
}
