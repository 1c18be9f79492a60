/*
 * Drives the login screen. autoLogIn stores a fixed username and hands over to the agreement flow.
 * fetchEula downloads the EULA on the I/O scheduler and passes its body text and Last-Modified
 * header to the view. setView must be called before either method, since both call into the view.
 */
package com.velderia.ms.mdot.traffic.ui.login;

import com.velderia.ms.mdot.traffic.data.app.SharedPreferencesRepository;
import com.velderia.ms.mdot.traffic.data.network.mdot.AccountService;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotEndpoint;
import com.velderia.ms.mdot.traffic.ui.base.BaseRxPresenter;

import timber.log.Timber;

class LoginPresenter extends BaseRxPresenter implements LoginContract.Presenter {

    private static final String GRANT_TYPE = "password";
    /**
     * userId, token and GRANT_TYPE are kept but not read by any method here.
     */
    private Long userId = null;
    private String token = null;
    private LoginActivity view;
    private SharedPreferencesRepository sharedPreferencesRepository;
    private AccountService accountService;

    public void setView(LoginActivity view) {
        this.view = view;
    }

    LoginPresenter(SharedPreferencesRepository sharedPreferencesRepository,
                   AccountService accountService) {
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.accountService = accountService;
    }

    /**
     * Needs setView first; the username is stored before showAgreement so it is already saved when
     * the agreement flow begins.
     */
    @Override
    public void autoLogIn() {

        // we use public for username
        sharedPreferencesRepository.setUsername("public");

        view.showAgreement();
    }

    /**
     * Downloads the EULA page; the view shows it with its Last-Modified date.
     */
    @Override
    public void fetchEula() {
        // The subscription is added to the disposable inherited from BaseRxPresenter. A failed
        // request is only logged and the view gets nothing. When the response has no Last-Modified
        // header, get returns null and that null is passed on as the date.
        disposable.add(accountService.getEula(MdotEndpoint.getEulaUrl())
                .subscribeOn(getIoScheduler())
                .observeOn(getObserveScheduler())
                .subscribe(response -> view.showEula(response.body().string(), response.headers().get("Last-Modified")),
                        e -> Timber.e(e, "Cannot load the EULA.")));
    }
}
