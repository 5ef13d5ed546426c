package com.velretec.installer.repositories.model;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reads the JSON keys into the fields by name. A Java class with getters, so Kotlin callers
 * can use both account.firstName and account.getFirstName(). Serializable, so it can travel in an
 * Intent extra together with its installation sites.
 */
public class Account implements Serializable {

    /**
     * No setters: Gson fills the fields by reflection, and a field stays null when its JSON key is
     * absent.
     */
    private String accountId;
    private String firstName;
    private String lastName;
    private String email;
    private String telephone;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String country;
    private String postCode;
    /**
     * Null when the JSON has no installationSiteList key. Kotlin callers index into it without a
     * check.
     */
    private List<InstallationSite> installationSiteList;
    private Boolean termsAcceptedApp;
    private Boolean termsAcceptedUser;
    private Boolean installerApproveTerms;
    private Boolean allowImageUpload;

    public String getAccountId() {
        return accountId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPostCode() {
        return postCode;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in every holder of
     * this Account.
     */
    public List<InstallationSite> getInstallationSiteList() {
        return installationSiteList;
    }

    /**
     * Boolean objects: null when the key is absent, so the getters are getX (not isX) and Kotlin
     * sees them as the nullable properties termsAcceptedApp etc.
     */
    public Boolean getTermsAcceptedApp() {
        return termsAcceptedApp;
    }

    public Boolean getTermsAcceptedUser() {
        return termsAcceptedUser;
    }

    public Boolean getInstallerApproveTerms() {
        return installerApproveTerms;
    }

    public Boolean getAllowImageUpload() {
        return allowImageUpload;
    }
}
