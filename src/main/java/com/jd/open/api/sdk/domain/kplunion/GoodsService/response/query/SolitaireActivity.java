package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's own pages (price list, calendar, record form). */
public class SolitaireActivity extends AppCompatActivity {
}
