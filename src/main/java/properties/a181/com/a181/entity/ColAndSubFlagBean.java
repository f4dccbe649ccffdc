/*
 * Pairs two boolean flags, both false until set, exposed as the bean properties colFlag and
 * subFlag; unlike the other entities, this class is not Serializable.
 */
package properties.a181.com.a181.entity;

public class ColAndSubFlagBean {

	private boolean isColFlag;// 是否收藏
	private boolean isSubFlag;// 是否订阅
	
	public boolean isColFlag() {
		return isColFlag;
	}
	public boolean isSubFlag() {
		return isSubFlag;
	}
	public void setColFlag(boolean isColFlag) {
		this.isColFlag = isColFlag;
	}
	public void setSubFlag(boolean isSubFlag) {
		this.isSubFlag = isSubFlag;
	}
	
}
