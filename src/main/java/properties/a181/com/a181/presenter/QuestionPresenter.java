/*
 * Forwards the question-and-answer screens' requests to the model: labels, lists, details, asking,
 * answering and collecting. Each answer goes back to the view. Detail, ask and answer show the
 * loading indicator first, and the other requests leave it alone. Both callbacks hide the
 * indicator and pass the result or failure on only while the view is attached.
 */
package properties.a181.com.a181.presenter;

import properties.a181.com.a181.base.XBasePresenter;
import properties.a181.com.a181.contract.QuestionContract;
import properties.a181.com.a181.model.QuestionModel;

public class QuestionPresenter extends XBasePresenter<QuestionContract.View, QuestionModel> implements QuestionContract.Presenter {

    /**
     * Question labels, reported as "label".
     */
    public void loadLabels() {
        model.loadLabels();
    }

    /**
     * The labels array goes to the model unchanged, as the same array, together with the page
     * values in the order given.
     */
    public void loadQuestionList(int page, int pageSize, String[] labels) {
        model.loadQuestionList(page, pageSize, labels);
    }

    /**
     * The user's questions or answers by type ("question" / "answer"), reported as "list".
     */
    public void loadByType(int page, int pageSize, String type) {
        model.loadQuestionEntity(page, pageSize, type);
    }

    /**
     * This calls showLoading without a null check, so the view must be attached when it runs.
     */
    public void loadQuestionDetail(long id) {
        view.showLoading();
        model.loadQuestionDetail(id);
    }

    public void addQuestion(String token, String question, String[] labels, String content) {
        view.showLoading();
        model.addQuestion(token, question, labels, content);
    }

    public void submitAnswer(long id, String token, String answer) {
        view.showLoading();
        model.submitAnswer(id, token, answer);
    }

    /**
     * Collecting takes the question's boxed id and its resource type. Removing needs only the
     * collection's own id.
     */
    public void addCollection(Long id, String resourceType, String type) {
        model.collect(id, resourceType, type);
    }

    /**
     * Removes the collection with this id.
     */
    public void removeCollection(long collectionId) {
        model.removeCollected(collectionId);
    }

    @Override
    public void onTaggedResult(Object res, String key) {
        if (view != null) {
            view.hideLoading();
            view.showResult(res, key);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        if (view != null) {
            view.hideLoading();
            // The code is passed on as text, for example 500 becomes "500".
            view.showMessage(msg, "" + code);
        }
    }
}
