/*
 * Holds one user's profile snapshot: identity and contact fields, merchant fields, several int
 * counters and a list of advert entries, all reached through plain getters and setters. No method
 * computes or checks anything, so each value is exactly what the last setter call or deserializer
 * wrote.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class MyEntity implements Serializable{
	/**
	 * Fixed version id for serialized MyEntity data; if it no longer matches the id in a stream,
	 * reading that stream fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 209100605082686376L;
	/**
	 * Null until set; the getter hands back the stored list reference itself, so changes made
	 * through it show up in this object.
	 */
	private List<AdvertListEntity> advertList;
	/**
	 * Primitive counters such as this, countUnusedCoupon and footmark read as 0 when never set, so
	 * 0 cannot be told apart from absent.
	 */
	private int collection;
	private int countUnusedCoupon;
	private int footmark;
	private ImUserBean imUser;//个人IM账号
	private int isMerchant;//是否为商家
	private String merchantNickName;//商家昵称
	private String merchantPhoto;//商家头像
	private String mobile;//手机号码
	private String nickName;//个人昵称
	private String photo;//个人头像
	private int question;
	/**
	 * Boxed Long, so unlike the int fields it stays null when unset, and unboxing it then throws
	 * NullPointerException.
	 */
	private Long userId;
	
	/**
	 * Non-static inner class: each instance needs an enclosing MyEntity, as entity.new
	 * AdvertListEntity(), and serializing it also writes that MyEntity. It declares no
	 * serialVersionUID, so its id is computed from its members and changes when they change.
	 */
	public class AdvertListEntity implements Serializable{
		private Long id;//广告id
		/**
		 * Kept as a String exactly as given; nothing here parses it into a flag.
		 */
		private String jumpOut;//是否跳转外部
		private String jumpType;//跳转类型
		private String jumpTypeCategory;//跳转类型类别
		private String mainPic;
		private String photo;//图片
		private String url;//跳转链接
		public Long getId() {
			return id;
		}
		public String getJumpOut() {
			return jumpOut;
		}
		public String getJumpType() {
			return jumpType;
		}
		public String getJumpTypeCategory() {
			return jumpTypeCategory;
		}
		public String getMainPic() {
			return mainPic;
		}
		public String getPhoto() {
			return photo;
		}
		public String getUrl() {
			return url;
		}
		public void setId(Long id) {
			this.id = id;
		}
		public void setJumpOut(String jumpOut) {
			this.jumpOut = jumpOut;
		}
		public void setJumpType(String jumpType) {
			this.jumpType = jumpType;
		}
		public void setJumpTypeCategory(String jumpTypeCategory) {
			this.jumpTypeCategory = jumpTypeCategory;
		}
		public void setMainPic(String mainPic) {
			this.mainPic = mainPic;
		}
		public void setPhoto(String photo) {
			this.photo = photo;
		}
		public void setUrl(String url) {
			this.url = url;
		}
		
	}
	public List<AdvertListEntity> getAdvertList() {
		return advertList;
	}
	public int getCollection() {
		return collection;
	}
	public int getCountUnusedCoupon() {
		return countUnusedCoupon;
	}
	public int getFootmark() {
		return footmark;
	}
	public ImUserBean getImUser() {
		return imUser;
	}
	public int getIsMerchant() {
		return isMerchant;
	}
	public String getMerchantNickName() {
		return merchantNickName;
	}
	public String getMerchantPhoto() {
		return merchantPhoto;
	}
	public String getMobile() {
		return mobile;
	}
	public String getNickName() {
		return nickName;
	}
	public String getPhoto() {
		return photo;
	}
	public int getQuestion() {
		return question;
	}
	public Long getUserId() {
		return userId;
	}
	public void setAdvertList(List<AdvertListEntity> advertList) {
		this.advertList = advertList;
	}
	public void setCollection(int collection) {
		this.collection = collection;
	}
	public void setCountUnusedCoupon(int countUnusedCoupon) {
		this.countUnusedCoupon = countUnusedCoupon;
	}
	public void setFootmark(int footmark) {
		this.footmark = footmark;
	}
	public void setImUser(ImUserBean imUser) {
		this.imUser = imUser;
	}
	public void setIsMerchant(int isMerchant) {
		this.isMerchant = isMerchant;
	}
	public void setMerchantNickName(String merchantNickName) {
		this.merchantNickName = merchantNickName;
	}
	public void setMerchantPhoto(String merchantPhoto) {
		this.merchantPhoto = merchantPhoto;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setQuestion(int question) {
		this.question = question;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	
}
