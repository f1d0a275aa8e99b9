/*
 * Holds typed references to the 38 views of the fragment_user_profile layout, whose root is a
 * StatefulLayout. inflate inflates the layout and passes its root to bind, and callers can also
 * call bind on a root they inflated themselves. bind looks up every required view by id in a fixed
 * order, nesting each next lookup inside the previous null check. Only when all are found does it
 * call the private constructor, so every public field of an instance is non-null. The first view
 * that is absent ends the chain, and its id is reported in a NullPointerException. The root is
 * cast to StatefulLayout and is also exposed as the stateful field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Fields typed as plain View give callers only base View methods, such as visibility, unless
   * they cast; bind does no cast for them.
   */
  public final View addressLine;

  /**
   * Typed as ConstraintLayout because bind casts the found view to that class; a different class
   * in the layout under this id throws ClassCastException in bind.
   */
  public final ConstraintLayout btnDeleteAccount;

  public final View cityLine;

  public final View countryLine;

  public final TextView deleteAccountTitle;

  public final ImageView disclosure;

  /**
   * The lin* fields are cast to LinearLayout in bind, so each id must belong to a LinearLayout or
   * a subclass of it.
   */
  public final LinearLayout linAddress;

  public final LinearLayout linBusinessFunction;

  public final LinearLayout linBusinessRole;

  public final LinearLayout linCity;

  public final LinearLayout linCountry;

  public final LinearLayout linIndustry;

  public final LinearLayout linPhone;

  public final LinearLayout linProvince;

  public final LinearLayout linZipcode;

  public final View lineBusinessFunction;

  public final View lineCompanyProfile;

  public final View lineIndustry;

  public final View linePositionProfile;

  public final View phoneLine;

  public final View provinceLine;

  /**
   * Cast to LinearLayout in bind, like the lin* rows.
   */
  public final LinearLayout rowCompanyProfile;

  public final LinearLayout rowPositionProfile;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * looking it up by id.
   */
  public final StatefulLayout stateful;

  /**
   * The txt* fields are cast to TextView in bind; a subclass such as a button also passes the
   * cast.
   */
  public final TextView txtAddress;

  public final TextView txtBusinessFunction;

  public final TextView txtBusinessRole;

  public final TextView txtCity;

  public final TextView txtCompany;

  public final TextView txtCountry;

  public final TextView txtEmail;

  public final TextView txtIndustry;

  public final TextView txtPhone;

  public final TextView txtPosition;

  public final TextView txtProvince;

  public final TextView txtZipCode;

  public final View zipcodeLine;

  /**
   * Satisfies ViewBinding by returning the same StatefulLayout as getRootView.
   */
  public View getRoot() {
    return this.getRootView();
  }

  /**
   * Private, so bind is the only caller; the first parameter and stateful receive the same object,
   * and the order of the other parameters must match the field assignments below.
   */
  private FragmentUserProfileBinding(StatefulLayout rootView, View addressLine,
      ConstraintLayout btnDeleteAccount, View cityLine, View countryLine, TextView
      deleteAccountTitle, ImageView disclosure, LinearLayout linAddress, LinearLayout
      linBusinessFunction, LinearLayout linBusinessRole, LinearLayout linCity, LinearLayout
      linCountry, LinearLayout linIndustry, LinearLayout linPhone, LinearLayout linProvince,
      LinearLayout linZipcode, View lineBusinessFunction, View lineCompanyProfile, View lineIndustry,
      View linePositionProfile, View phoneLine, View provinceLine, LinearLayout rowCompanyProfile,
      LinearLayout rowPositionProfile, StatefulLayout stateful, TextView txtAddress, TextView
      txtBusinessFunction, TextView txtBusinessRole, TextView txtCity, TextView txtCompany, TextView
      txtCountry, TextView txtEmail, TextView txtIndustry, TextView txtPhone, TextView txtPosition,
      TextView txtProvince, TextView txtZipCode, View zipcodeLine) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.btnDeleteAccount = btnDeleteAccount;
    this.cityLine = cityLine;
    this.countryLine = countryLine;
    this.deleteAccountTitle = deleteAccountTitle;
    this.disclosure = disclosure;
    this.linAddress = linAddress;
    this.linBusinessFunction = linBusinessFunction;
    this.linBusinessRole = linBusinessRole;
    this.linCity = linCity;
    this.linCountry = linCountry;
    this.linIndustry = linIndustry;
    this.linPhone = linPhone;
    this.linProvince = linProvince;
    this.linZipcode = linZipcode;
    this.lineBusinessFunction = lineBusinessFunction;
    this.lineCompanyProfile = lineCompanyProfile;
    this.lineIndustry = lineIndustry;
    this.linePositionProfile = linePositionProfile;
    this.phoneLine = phoneLine;
    this.provinceLine = provinceLine;
    this.rowCompanyProfile = rowCompanyProfile;
    this.rowPositionProfile = rowPositionProfile;
    // Same reference as rootView, assigned above.
    this.stateful = stateful;
    this.txtAddress = txtAddress;
    this.txtBusinessFunction = txtBusinessFunction;
    this.txtBusinessRole = txtBusinessRole;
    this.txtCity = txtCity;
    this.txtCompany = txtCompany;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtIndustry = txtIndustry;
    this.txtPhone = txtPhone;
    this.txtPosition = txtPosition;
    this.txtProvince = txtProvince;
    this.txtZipCode = txtZipCode;
    this.zipcodeLine = zipcodeLine;
  }

  /**
   * Returns the narrower StatefulLayout type, so callers that need StatefulLayout methods avoid a
   * cast; getRoot returns the same object as a View.
   */
  public StatefulLayout getRootView() {
    return this.rootView;
  }

  private final StatefulLayout rootView;

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  public static FragmentUserProfileBinding inflate(LayoutInflater inflater) {
    FragmentUserProfileBinding binding = inflate(inflater, null, false);
    return binding;
  }

  public static FragmentUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached through inflate itself; attachToRoot stays false so that bind
    // receives the layout's root and not the parent. If attachToParent is true and parent is null,
    // addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }

    // Any exception from bind reaches the caller after a true attachToParent has already added the
    // root to the parent.
    FragmentUserProfileBinding binding = bind(root);
    return binding;
  }

  public static FragmentUserProfileBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id = R.id.address_line;
    // findViewById searches the root and all its descendants, so required views may sit at any
    // depth. Lookups go in a fixed order, each nested inside the previous success, so at most one
    // absent view is reported per call.
    View addressLine = rootView.findViewById(R.id.address_line);
    if(addressLine != null) {
      id = R.id.btn_delete_account;
      // The cast applies only when a view was found; a null result passes the cast and is caught
      // by the check below.
      ConstraintLayout btnDeleteAccount = (ConstraintLayout)rootView.findViewById(R.id.btn_delete_account);
      if(btnDeleteAccount != null) {
        id = R.id.city_line;
        View cityLine = rootView.findViewById(R.id.city_line);
        if(cityLine != null) {
          id = R.id.country_line;
          View countryLine = rootView.findViewById(R.id.country_line);
          if(countryLine != null) {
            id = R.id.delete_account_title;
            TextView deleteAccountTitle = (TextView)rootView.findViewById(R.id.delete_account_title);
            if(deleteAccountTitle != null) {
              id = R.id.disclosure;
              ImageView disclosure = (ImageView)rootView.findViewById(R.id.disclosure);
              if(disclosure != null) {
                id = R.id.lin_address;
                // A view found under this id that is not a LinearLayout throws ClassCastException
                // here instead of the missing-view exception.
                LinearLayout linAddress = (LinearLayout)rootView.findViewById(R.id.lin_address);
                if(linAddress != null) {
                  id = R.id.lin_business_function;
                  LinearLayout linBusinessFunction = (LinearLayout)rootView.findViewById(R.id.lin_business_function);
                  if(linBusinessFunction != null) {
                    id = R.id.lin_business_role;
                    LinearLayout linBusinessRole = (LinearLayout)rootView.findViewById(R.id.lin_business_role);
                    if(linBusinessRole != null) {
                      id = R.id.lin_city;
                      LinearLayout linCity = (LinearLayout)rootView.findViewById(R.id.lin_city);
                      if(linCity != null) {
                        id = R.id.lin_country;
                        LinearLayout linCountry = (LinearLayout)rootView.findViewById(R.id.lin_country);
                        if(linCountry != null) {
                          id = R.id.lin_industry;
                          LinearLayout linIndustry = (LinearLayout)rootView.findViewById(R.id.lin_industry);
                          if(linIndustry != null) {
                            id = R.id.lin_phone;
                            LinearLayout linPhone = (LinearLayout)rootView.findViewById(R.id.lin_phone);
                            if(linPhone != null) {
                              id = R.id.lin_province;
                              LinearLayout linProvince = (LinearLayout)rootView.findViewById(R.id.lin_province);
                              if(linProvince != null) {
                                id = R.id.lin_zipcode;
                                LinearLayout linZipcode = (LinearLayout)rootView.findViewById(R.id.lin_zipcode);
                                if(linZipcode != null) {
                                  id = R.id.line_business_function;
                                  // Like the other plain View lookups, this needs no cast, so any
                                  // view class under this id is accepted.
                                  View lineBusinessFunction = rootView.findViewById(R.id.line_business_function);
                                  if(lineBusinessFunction != null) {
                                    id = R.id.line_company_profile;
                                    View lineCompanyProfile = rootView.findViewById(R.id.line_company_profile);
                                    if(lineCompanyProfile != null) {
                                      id = R.id.line_industry;
                                      View lineIndustry = rootView.findViewById(R.id.line_industry);
                                      if(lineIndustry != null) {
                                        id = R.id.line_position_profile;
                                        View linePositionProfile = rootView.findViewById(R.id.line_position_profile);
                                        if(linePositionProfile != null) {
                                          id = R.id.phone_line;
                                          View phoneLine = rootView.findViewById(R.id.phone_line);
                                          if(phoneLine != null) {
                                            id = R.id.province_line;
                                            View provinceLine = rootView.findViewById(R.id.province_line);
                                            if(provinceLine != null) {
                                              id = R.id.row_company_profile;
                                              LinearLayout rowCompanyProfile = (LinearLayout)rootView.findViewById(R.id.row_company_profile);
                                              if(rowCompanyProfile != null) {
                                                id = R.id.row_position_profile;
                                                LinearLayout rowPositionProfile = (LinearLayout)rootView.findViewById(R.id.row_position_profile);
                                                if(rowPositionProfile != null) {
                                                  // No lookup and no id change here: the root itself
                                                  // is taken as stateful. The cast runs only after the
                                                  // first 24 views are found. A root that is not a
                                                  // StatefulLayout then throws ClassCastException,
                                                  // while a missing earlier view is still reported
                                                  // first.
                                                  StatefulLayout stateful = (StatefulLayout)rootView;
                                                  id = R.id.txt_address;
                                                  // From here on, a missing view reports its own id,
                                                  // because id is reset before each lookup, including
                                                  // the one after the root cast.
                                                  TextView txtAddress = (TextView)rootView.findViewById(R.id.txt_address);
                                                  if(txtAddress != null) {
                                                    id = R.id.txt_business_function;
                                                    TextView txtBusinessFunction = (TextView)rootView.findViewById(R.id.txt_business_function);
                                                    if(txtBusinessFunction != null) {
                                                      id = R.id.txt_business_role;
                                                      TextView txtBusinessRole = (TextView)rootView.findViewById(R.id.txt_business_role);
                                                      if(txtBusinessRole != null) {
                                                        id = R.id.txt_city;
                                                        TextView txtCity = (TextView)rootView.findViewById(R.id.txt_city);
                                                        if(txtCity != null) {
                                                          id = R.id.txt_company;
                                                          TextView txtCompany = (TextView)rootView.findViewById(R.id.txt_company);
                                                          if(txtCompany != null) {
                                                            id = R.id.txt_country;
                                                            TextView txtCountry = (TextView)rootView.findViewById(R.id.txt_country);
                                                            if(txtCountry != null) {
                                                              id = R.id.txt_email;
                                                              // For example, if every view before this one is
                                                              // found but txt_email is absent, id holds
                                                              // R.id.txt_email when control falls out of the nest,
                                                              // and the message names that id.
                                                              TextView txtEmail = (TextView)rootView.findViewById(R.id.txt_email);
                                                              if(txtEmail != null) {
                                                                id = R.id.txt_industry;
                                                                TextView txtIndustry = (TextView)rootView.findViewById(R.id.txt_industry);
                                                                if(txtIndustry != null) {
                                                                  id = R.id.txt_phone;
                                                                  TextView txtPhone = (TextView)rootView.findViewById(R.id.txt_phone);
                                                                  if(txtPhone != null) {
                                                                    id = R.id.txt_position;
                                                                    TextView txtPosition = (TextView)rootView.findViewById(R.id.txt_position);
                                                                    if(txtPosition != null) {
                                                                      id = R.id.txt_province;
                                                                      TextView txtProvince = (TextView)rootView.findViewById(R.id.txt_province);
                                                                      if(txtProvince != null) {
                                                                        id = R.id.txt_zip_code;
                                                                        TextView txtZipCode = (TextView)rootView.findViewById(R.id.txt_zip_code);
                                                                        if(txtZipCode != null) {
                                                                          id = R.id.zipcode_line;
                                                                          // This is the last lookup. Only when it succeeds
                                                                          // have all 37 lookups passed and the root cast held,
                                                                          // which makes construction possible.
                                                                          View zipcodeLine = rootView.findViewById(R.id.zipcode_line);
                                                                          if(zipcodeLine != null) {
                                                                            // The first and twenty-fifth arguments are both
                                                                            // stateful, filling rootView and the stateful field
                                                                            // with one object.
                                                                            return new FragmentUserProfileBinding(stateful, addressLine, btnDeleteAccount, cityLine, countryLine, deleteAccountTitle, disclosure, linAddress, linBusinessFunction, linBusinessRole, linCity, linCountry, linIndustry, linPhone, linProvince, linZipcode, lineBusinessFunction, lineCompanyProfile, lineIndustry,
                                                                              linePositionProfile, phoneLine, provinceLine, rowCompanyProfile, rowPositionProfile, stateful, txtAddress, txtBusinessFunction, txtBusinessRole, txtCity, txtCompany, txtCountry, txtEmail, txtIndustry,
                                                                              txtPhone, txtPosition, txtProvince, txtZipCode, zipcodeLine);
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. getResourceName gives the full name in
    // package:type/entry form, so a missing zipcode_line yields a message ending in
    // package:id/zipcode_line. It throws NotFoundException if id has no resource, but id always
    // holds one of the R.id constants set above.
    String resourceName = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view; callers that catch it can read the message to
    // learn which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
