/*
 * Mutable bean for a saved payment method; each private field has a plain getter and setter that
 * store or return it unchanged, with no validation.
 */
package com.sollerix.android.attendee.models;

/**
 * A saved payment method.
 */
public class CardInfo {
    /**
     * Primitive fields start at 0 or false on a new instance, so an unset card reads as id 0, not
     * default, with expiry 0.
     */
    private long id;
    private String account;
    private String accountName;
    private String type;
    private String tenant;
    private boolean isDefault;
    /**
     * Kept as a bare long; no time unit or zone is applied here.
     */
    private long expirationDateTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public long getExpirationDateTime() {
        return expirationDateTime;
    }

    public void setExpirationDateTime(long expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }
}
