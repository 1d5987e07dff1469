package com.syravan.fts;

import static org.junit.Assert.assertEquals;

import android.text.style.ForegroundColorSpan;

import com.syravan.fts.misc.Spanny;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchHighlightTest {

  @Test
  public void everyMatchOfTheKeywordIsSpanned() {
    Spanny spanny = new Spanny("霸总霸总").findAndSpan("霸总", () -> new ForegroundColorSpan(0xffff0000));
    ForegroundColorSpan[] spans = spanny.getSpans(0, spanny.length(), ForegroundColorSpan.class);
    assertEquals(2, spans.length);
    assertEquals(2, spanny.getSpanStart(spans[1]));
  }
}
