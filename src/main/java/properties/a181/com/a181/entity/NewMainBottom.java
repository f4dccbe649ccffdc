/*
 * Holds one entry that can carry an int type plus three optional payloads, an article, a question
 * and a video, each an inner class of plain fields. The setters store values independently, and
 * nothing here ties type to which payload is filled, so any mix of the three may be set or null at
 * once. All four classes are Serializable, and because the payload classes are inner, each payload
 * object refers back to its NewMainBottom.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class NewMainBottom implements Serializable {

	/**
	 * Applies to NewMainBottom only; the three inner classes have computed ids that change with
	 * their members.
	 */
	private static final long serialVersionUID = -1943068194104723065L;

	private MainArticle article;

	private MainQuestionDetial question;

	/**
	 * Stored as given; no code here checks it against which payload field is non-null.
	 */
	private int type;

	private MainVideo video;

	public MainArticle getArticle() {
		return article;
	}

	public MainQuestionDetial getQuestion() {
		return question;
	}

	public int getType() {
		return type;
	}

	public MainVideo getVideo() {
		return video;
	}

	public void setArticle(MainArticle article) {
		this.article = article;
	}

	public void setQuestion(MainQuestionDetial question) {
		this.question = question;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setVideo(MainVideo video) {
		this.video = video;
	}

	/**
	 * Inner class: build one with bottom.new MainArticle(). Serializing the article also writes
	 * its NewMainBottom, and the resulting back-reference cycle is handled by Java serialization.
	 */
	public class MainArticle implements Serializable {

		private int collection;

		/**
		 * Boxed Long like updateTime: null when absent, and unboxing null throws
		 * NullPointerException. NewHouseDetail keeps its times as Strings instead.
		 */
		private Long createTime;

		private int id;

		private int pageView;

		private String photo;

		private String title;

		private Long updateTime;

		public int getCollection() {
			return collection;
		}

		public Long getCreateTime() {
			return createTime;
		}

		public int getId() {
			return id;
		}

		public int getPageView() {
			return pageView;
		}

		public String getPhoto() {
			return photo;
		}

		public String getTitle() {
			return title;
		}

		public Long getUpdateTime() {
			return updateTime;
		}

		public void setCollection(int collection) {
			this.collection = collection;
		}

		public void setCreateTime(Long createTime) {
			this.createTime = createTime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPageView(int pageView) {
			this.pageView = pageView;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUpdateTime(Long updateTime) {
			this.updateTime = updateTime;
		}

	}

	/**
	 * Follows the same rules as MainArticle: it needs an enclosing NewMainBottom and serializes it
	 * along.
	 */
	public class MainQuestionDetial implements Serializable {

		private String answer;

		private int countAnswer;

		private Long createTime;

		private int id;

		private int merchantType;

		private String nickName;

		private int pageView;

		/**
		 * The question text itself, separate from the outer question field that holds this whole
		 * object.
		 */
		private String question;

		private int roleId;

		private Long updateTime;

		/**
		 * int here while MyEntity uses a boxed Long; moving a Long in with intValue() keeps only
		 * the low 32 bits, so values above Integer.MAX_VALUE change.
		 */
		private int userId;

		private String userPhoto;

		public String getAnswer() {
			return answer;
		}

		public int getCountAnswer() {
			return countAnswer;
		}

		public Long getCreateTime() {
			return createTime;
		}

		public int getId() {
			return id;
		}

		public int getMerchantType() {
			return merchantType;
		}

		public String getNickName() {
			return nickName;
		}

		public int getPageView() {
			return pageView;
		}

		public String getQuestion() {
			return question;
		}

		public int getRoleId() {
			return roleId;
		}

		public Long getUpdateTime() {
			return updateTime;
		}

		public int getUserId() {
			return userId;
		}

		public String getUserPhoto() {
			return userPhoto;
		}

		public void setAnswer(String answer) {
			this.answer = answer;
		}

		public void setCountAnswer(int countAnswer) {
			this.countAnswer = countAnswer;
		}

		public void setCreateTime(Long createTime) {
			this.createTime = createTime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setMerchantType(int merchantType) {
			this.merchantType = merchantType;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setPageView(int pageView) {
			this.pageView = pageView;
		}

		public void setQuestion(String question) {
			this.question = question;
		}

		public void setRoleId(int roleId) {
			this.roleId = roleId;
		}

		public void setUpdateTime(Long updateTime) {
			this.updateTime = updateTime;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public void setUserPhoto(String userPhoto) {
			this.userPhoto = userPhoto;
		}

	}

	/**
	 * Inner class like the other two payloads; creation needs a NewMainBottom, as bottom.new
	 * MainVideo().
	 */
	public class MainVideo implements Serializable {

		private String city;

		private String cityName;

		private String country;

		private int id;

		private String photo;

		/**
		 * Whole-number int, so no fractional amount can be stored.
		 */
		private int price;

		private String serverPath;

		private String title;

		/**
		 * A String, separate from the outer int type; setting one never changes the other.
		 */
		private String type;

		private String videoLink;

		public String getCity() {
			return city;
		}

		public String getCityName() {
			return cityName;
		}

		public String getCountry() {
			return country;
		}

		public int getId() {
			return id;
		}

		public String getPhoto() {
			return photo;
		}

		public int getPrice() {
			return price;
		}

		public String getServerPath() {
			return serverPath;
		}

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}

		public String getVideoLink() {
			return videoLink;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPhoto(String photo) {
			this.photo = photo;
		}

		public void setPrice(int price) {
			this.price = price;
		}

		public void setServerPath(String serverPath) {
			this.serverPath = serverPath;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setVideoLink(String videoLink) {
			this.videoLink = videoLink;
		}

	}
}
