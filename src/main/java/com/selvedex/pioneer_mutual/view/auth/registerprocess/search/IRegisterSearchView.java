/*
 * Declares the two field error callbacks that a register search step shows.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess.search;

public interface IRegisterSearchView
{
    void showPolicyError(String message);

    void showZipError(String message);
}
