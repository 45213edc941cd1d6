/*
 * Actions a settings details screen offers: loading FAQ and about-us details, setting the FAQ,
 * logging out and showing an error.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

public interface DetailsSettingActivityIView {
    void loadfaqDetails();

    void loadAboutUsDetails();

    void logout();

    void setFaq();

    void showError(String errorMessage);
}
