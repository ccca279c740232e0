/*
 * Declares the suspending operations of a vehicle sell flow. It covers seller profile, draft
 * handling, vehicle, mileage, attribute and condition updates, VIN and ZIP lookups, photos, and
 * submitting, publishing and deleting a listing. Each method takes a Continuation and returns
 * Object.
 */
package com.torsavex.android.sell.repository;

import app.graphql.input.UserInfoInput;
import app.graphql.input.UserVehicleIntake;

import Schema.Optional;

import kotlin.coroutines.Continuation;

import listingdetails.ListingDetailsApi;

public interface SellRepository {
    Object fetchSellerProfile(Continuation continuation);

    Object updateVehicle(Optional first, Optional second, Continuation continuation);

    Object updateMileage(Optional mileage, String value, Continuation continuation);

    Object submitListing(UserVehicleIntake intake, Continuation continuation);

    Object getDraft(Continuation continuation);

    /**
     * saveDraft takes user info alongside the intake, while submitListing and publishListing take
     * the intake alone.
     */
    Object saveDraft(UserVehicleIntake intake, UserInfoInput userInfo, Continuation continuation);

    Object uploadPhoto(ListingDetailsApi listingDetails, Continuation continuation);

    Object updateAttributes(Optional first, Optional second, Optional third, Continuation continuation);

    Object lookupVin(String vin, Continuation continuation);

    /**
     * updateContact pairs the intake with two plain strings rather than Optional wrappers.
     */
    Object updateContact(UserVehicleIntake intake, String first, String second, Continuation continuation);

    Object updateCondition(Optional first, Optional second, Continuation continuation);

    Object validateVehicle(Optional vehicle, Continuation continuation);

    Object clearDraft(Continuation continuation);

    Object fetchZip(String zip, Continuation continuation);

    Object getPhotos(Continuation continuation);

    Object deleteListing(String listingId, Continuation continuation);

    Object publishListing(UserVehicleIntake intake, Continuation continuation);
}
