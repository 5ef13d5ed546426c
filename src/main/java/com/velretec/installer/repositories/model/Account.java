package com.velretec.installer.repositories.model;

import java.io.Serializable;
import java.util.List;

/**
 * Gson reads the JSON keys into the fields by name. A Java class with getters, so Kotlin callers
 * can use both account.firstName and account.getFirstName(). Serializable, so it can travel in an
 * Intent extra together with its installation sites.
 */
public class Account implements Serializable {

    private String accountId;
    private String firstName;
    private String lastName;
    private String email;
    private String telephone;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String county;
    private String country;
    private String postCode;
    private List<InstallationSite> installationSiteList;
    private Boolean termsAcceptedApp;
    private Boolean termsAcceptedUser;
    private Boolean installerApproveTerms;
    private Boolean allowImageUpload;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public List<InstallationSite> getInstallationSiteList() {
        return installationSiteList;
    }

    public void setInstallationSiteList(List<InstallationSite> installationSiteList) {
        this.installationSiteList = installationSiteList;
    }

    /**
     * Boolean objects: null when the key is absent, so the getters are getX (not isX) and Kotlin
     * sees them as the nullable properties termsAcceptedApp etc.
     */
    public Boolean getTermsAcceptedApp() {
        return termsAcceptedApp;
    }

    public void setTermsAcceptedApp(Boolean termsAcceptedApp) {
        this.termsAcceptedApp = termsAcceptedApp;
    }

    public Boolean getTermsAcceptedUser() {
        return termsAcceptedUser;
    }

    public void setTermsAcceptedUser(Boolean termsAcceptedUser) {
        this.termsAcceptedUser = termsAcceptedUser;
    }

    public Boolean getInstallerApproveTerms() {
        return installerApproveTerms;
    }

    public void setInstallerApproveTerms(Boolean installerApproveTerms) {
        this.installerApproveTerms = installerApproveTerms;
    }

    public Boolean getAllowImageUpload() {
        return allowImageUpload;
    }

    public void setAllowImageUpload(Boolean allowImageUpload) {
        this.allowImageUpload = allowImageUpload;
    }
}
