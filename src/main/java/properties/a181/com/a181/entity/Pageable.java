package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * 分页参数对象
 * 前台分页参数封装后传递给后台的对象
 *
 */
public class Pageable implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 2899799007706962674L;

	private int pageNumber;// 第几页
	private int pageSize;// 每页记录数

	private int start;// 记录开始位置
	/**
	 * 构造函数
	 */
	public Pageable() {
		// Every field is still 0 here, so a new instance always starts at page 1, size 10 and
		// start 0.
		if (pageNumber < 1) {
			pageNumber = 1;
		}
		if (pageSize < 1) {
			pageSize = 10;
		}
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getStart() {
		return start;
	}

	public void setPageNumber(int i) {
		this.pageNumber = i < 1 ? 1 : i;
		this.start = this.pageSize * (this.pageNumber - 1);
	}

	public void setPageSize(int pageSize) {
		if (pageSize < 1) {
			pageSize = 10;
		}
		this.pageSize = pageSize;
		// The offset is recomputed here and in setPageNumber, so either order works. Page 3 with size
		// 20 gives start 40.
		this.start = this.pageSize * (this.pageNumber - 1);
	}

	public void setStart(int start) {
		// Takes a page number, not an offset. With size 10, setStart(3) gives 20.
		this.start = this.pageSize * (start - 1);
	}

}
