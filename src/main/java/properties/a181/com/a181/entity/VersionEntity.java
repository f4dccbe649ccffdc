/*
 * Holds one version-check record as plain fields with matching getters and setters and no logic of
 * its own. Instances can be passed through Java serialization.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

public class VersionEntity implements Serializable {
	/**
	 * This value is fixed so that serialized copies stay readable after compatible field changes;
	 * otherwise the JVM would recompute the value from the class shape.
	 */
	private static final long serialVersionUID = -1889207714077792819L;

	private String apk;// apk包
	private String highestVersion;// 最高版本
	private Long id;// 编号

	/**
	 * This field is primitive, so it reads 0 when never set, while the boxed id above stays null
	 * until set.
	 */
	private int isUpdate;// 是否提示更新

	private String minimumVersion;// 最低版本
	private String platform;// 平台
	private String remark;// 备注
	private String type;
	private String updateTip;// 更新提示语

	public String getApk() {
		return apk;
	}

	public String getHighestVersion() {
		return highestVersion;
	}

	public Long getId() {
		return id;
	}

	public int getIsUpdate() {
		return isUpdate;
	}

	public String getMinimumVersion() {
		return minimumVersion;
	}

	public String getPlatform() {
		return platform;
	}

	public String getRemark() {
		return remark;
	}

	public String getType() {
		return type;
	}

	public String getUpdateTip() {
		return updateTip;
	}

	public void setApk(String apk) {
		this.apk = apk;
	}

	public void setHighestVersion(String highestVersion) {
		this.highestVersion = highestVersion;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsUpdate(int isUpdate) {
		this.isUpdate = isUpdate;
	}

	public void setMinimumVersion(String minimumVersion) {
		this.minimumVersion = minimumVersion;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdateTip(String updateTip) {
		this.updateTip = updateTip;
	}

}
