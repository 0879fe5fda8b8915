/*
 * Holds a paged device list reply. The root keeps errno and msg beside data, data holds a page
 * block and a list of ListData rows, and each row flattens a device's identity, placement and
 * latest readings into one object. The nested types are inner classes, not static, so each Data,
 * PageBean or ListData instance needs an enclosing SheBeiListInfos1 instance to be created with
 * new.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

/**
 * 设备集合详细model1
 */

public class SheBeiListInfos1 {

	/**
	 * errno and msg are stored as strings, so an error code is compared as text.
	 */
	private String     errno;
	private String     msg;
	private Data       data;

	public void setErrno(String errno) {
		this.errno = errno;
	}
	public String getErrno() {
		return errno;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setData(Data data) {
		this.data = data;
	}
	public Data getData() {
		return data;
	}

	@Override
	public String toString() {
		// Data defines no toString, so this prints data as its class name and hash code, not its
		// page or rows.
		return "SheBeiListInfos1{" +
				"errno='" + errno + '\'' +
				", msg='" + msg + '\'' +
				", data=" + data +
				'}';
	}

	/**
	 * Data's own list field is also named data, so reaching the rows takes getData twice, as in
	 * root.getData().getData().
	 */
	public class Data{
		private PageBean        page;
		private List<ListData> data;

		public PageBean getPage() {
			return page;
		}
		public void setPage(PageBean page) {
			this.page = page;
		}
		public List<ListData> getData() {
			return data;
		}
		public void setData(List<ListData> data) {
			this.data = data;
		}
	}

	/**
	 * totalCount and hasMore stay strings, and nothing ties totalCount to the length of the row
	 * list.
	 */
	public class PageBean{
		private String totalCount;
		private String hasMore;

		@Override
		public String toString() {
			return "PageBean{" +
					"totalCount='" + totalCount + '\'' +
					", hasMore='" + hasMore + '\'' +
					'}';
		}

		public String getTotalCount() {
			return totalCount;
		}
		public void setTotalCount(String totalCount) {
			this.totalCount = totalCount;
		}
		public String getHasMore() {
			return hasMore;
		}
		public void setHasMore(String hasMore) {
			this.hasMore = hasMore;
		}
	}


	public class ListData {
		private String devId;          //设备id
		private String imei;  //设备编号
		private String devType;//设备类型
		private String online;
		private String proCodeName; //产品类型
		private String pProCode;
		private String location;
		private String xlat;
		private String ylong;
		private String remark; //备注：设备名称
		private String thisAddTime;
		/**
		 * status here belongs to each row, separate from errno at the root, and the four readings
		 * below sit directly on the row rather than in a nested block.
		 */
		private String status;
		private String temperature;
		private String smoke_concentration;
		private String voltage;
		private String rssi;

		@Override
		public String toString() {
			// Prints every field in declaration order with quotes around each value, so an unset
			// field appears as 'null'.
			return "ListData{" +
					"devId='" + devId + '\'' +
					", imei='" + imei + '\'' +
					", devType='" + devType + '\'' +
					", online='" + online + '\'' +
					", proCodeName='" + proCodeName + '\'' +
					", pProCode='" + pProCode + '\'' +
					", location='" + location + '\'' +
					", xlat='" + xlat + '\'' +
					", ylong='" + ylong + '\'' +
					", remark='" + remark + '\'' +
					", thisAddTime='" + thisAddTime + '\'' +
					", status='" + status + '\'' +
					", temperature='" + temperature + '\'' +
					", smoke_concentration='" + smoke_concentration + '\'' +
					", voltage='" + voltage + '\'' +
					", rssi='" + rssi + '\'' +
					'}';
		}

		public String getDevId() {
			return devId;
		}
		public void setDevId(String devId) {
			this.devId = devId;
		}
		public String getImei() {
			return imei;
		}
		public void setImei(String imei) {
			this.imei = imei;
		}
		public String getDevType() {
			return devType;
		}
		public void setDevType(String devType) {
			this.devType = devType;
		}
		public String getOnline() {
			return online;
		}
		public void setOnline(String online) {
			this.online = online;
		}
		public String getProCodeName() {
			return proCodeName;
		}
		public void setProCodeName(String proCodeName) {
			this.proCodeName = proCodeName;
		}
		/**
		 * The accessor keeps a lowercase p after get, which under JavaBeans naming gives the
		 * property name pProCode, matching the field.
		 */
		public String getpProCode() {
			return pProCode;
		}
		public void setpProCode(String pProCode) {
			this.pProCode = pProCode;
		}
		public String getLocation() {
			return location;
		}
		public void setLocation(String location) {
			this.location = location;
		}
		public String getXlat() {
			return xlat;
		}
		public void setXlat(String xlat) {
			this.xlat = xlat;
		}
		public String getYlong() {
			return ylong;
		}
		public void setYlong(String ylong) {
			this.ylong = ylong;
		}
		public String getRemark() {
			return remark;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public String getThisAddTime() {
			return thisAddTime;
		}
		public void setThisAddTime(String thisAddTime) {
			this.thisAddTime = thisAddTime;
		}



		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getTemperature() {
			return temperature;
		}

		public void setTemperature(String temperature) {
			this.temperature = temperature;
		}

		public String getSmoke_concentration() {
			return smoke_concentration;
		}

		public void setSmoke_concentration(String smoke_concentration) {
			this.smoke_concentration = smoke_concentration;
		}

		public String getVoltage() {
			return voltage;
		}

		public void setVoltage(String voltage) {
			this.voltage = voltage;
		}

		public String getRssi() {
			return rssi;
		}

		public void setRssi(String rssi) {
			this.rssi = rssi;
		}
	}
}
