/*
 * Plain record of one user as DBHelper stores and returns it; LoginActivity treats a null email as
 * no matching user, and SharedPreferencesHelper keeps the logged-in one.
 */
package com.rendavel.quiz.Model;

/**
 * A registered user, as stored in DBHelper's users table.
 */
public class UserDetails {
    /**
     * There is no getter, so the row id can be set but not read through this class.
     */
    private int id;
    private String name;
    private String email;
    /**
     * When read from the database this holds the stored form, which is not the typed password.
     */
    private String password;
    private String mobileNo;
    private String schoolName;
    private String className;
    /**
     * False unless set; a newly signed-up user is stored with false.
     */
    private boolean login;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
