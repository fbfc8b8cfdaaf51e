package com.syvavia.eko.Activities;

import android.app.Activity;

/**
 * The screen that OpenPeopleOfDepartmentsIntent opens.
 */
public class PeopleOfDepartmentActivity extends Activity {
}
