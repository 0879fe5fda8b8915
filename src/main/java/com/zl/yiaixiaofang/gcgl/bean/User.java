/*
 * Holds a user id and an account name, built empty or with both values; toString quotes each one
 * and prints 'null' for an unset field.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class User {

	private String UserId;
	private String Account;

	public User() {
	}

	public User(String UserId, String Account) {
		this.UserId = UserId;
		this.Account = Account;
	}

	public String getUserId() {
		return UserId;
	}

	public void setUserId(String UserId) {
		this.UserId = UserId;
	}

	public String getAccount() {
		return Account;
	}

	public void setAccount(String Account) {
		this.Account = Account;
	}

	@Override
	public String toString() {
		return "User{" +
				"UserId='" + UserId + '\'' +
				", Account='" + Account + '\'' +
				'}';
	}
}
