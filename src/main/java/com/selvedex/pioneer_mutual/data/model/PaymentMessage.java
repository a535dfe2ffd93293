/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.selvedex.pioneer_mutual.data.model;

public class PaymentMessage {

}
