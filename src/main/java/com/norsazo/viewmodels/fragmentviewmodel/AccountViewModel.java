/*
 * Holds the typed values of the account forms as plain fields that the screens set and read, and
 * checks them through ValidationUtils. The repository is built from the Application when the view
 * model is made. Requests that the screens start can be added to disposables, which is disposed in
 * onCleared, so they stop once the view model is cleared.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.AccountRepository;
import com.norsazo.utils.ValidationUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The account screens' state (sign-in, registration and its confirmation, profile): the typed
 * form values, their checks, and the account requests.
 */
public class AccountViewModel extends AndroidViewModel {
    public final AccountRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * All start empty rather than null; a null set later makes the matching ValidationUtils check
     * return false.
     */
    private String name = "", email = "", password = "", firstName = "", lastName = "";
    private boolean termsAccepted;

    public AccountViewModel(@NonNull Application application) {
        super(application);
        repository = new AccountRepository(application);
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public boolean getTermsAccepted() { return termsAccepted; }
    public void setTermsAccepted(boolean termsAccepted) { this.termsAccepted = termsAccepted; }

    public boolean isValidName() { return ValidationUtils.isValidName(name); }
    public boolean isValidEmail() { return ValidationUtils.isValidEmail(email); }
    public boolean isValidPassword() { return ValidationUtils.isValidPassword(password); }

    /** The registration can be sent: terms accepted, a valid first name, e-mail and password. */
    public boolean isFormValid() {
        // The name rule is applied to firstName here. With &&, the later checks run only once
        // terms are accepted.
        return termsAccepted && ValidationUtils.isValidName(firstName) && isValidEmail() && isValidPassword();
    }

    @Override
    protected void onCleared() {
        // This is dispose rather than clear, so the composite also disposes anything added after
        // this point.
        disposables.dispose();
    }
}
