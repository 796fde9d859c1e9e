#!/usr/bin/env python3
"""What Gradle's Jetifier does for the libraries that need it: ARouter 1.5.2 checks `instanceof
android.support.v4.app.Fragment`, SmartRefreshLayout 2.1.0 (com.scwang) names support-library views and helpers; rewrite
the android.support names in their class files' constant pools to AndroidX (longest name first).
usage: jetify.py CLASS_DIR"""
import os, struct, sys
MAP = [(b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
 (b'android/support/v4/view/ScrollingView', b'androidx/core/view/ScrollingView'),
 (b'android/support/v4/view/NestedScrollingChild', b'androidx/core/view/NestedScrollingChild'),
 (b'android/support/v4/view/NestedScrollingParent', b'androidx/core/view/NestedScrollingParent'),
 (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
 (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
 (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
 (b'android/support/annotation/', b'androidx/annotation/'),
 (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
 (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
 (b'android/support/v4/app/FragmentActivity', b'androidx/fragment/app/FragmentActivity'),
 (b'android/support/v4/app/FragmentManager', b'androidx/fragment/app/FragmentManager'),
 (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
 (b'android/support/v4/view/NestedScrollingChildHelper', b'androidx/core/view/NestedScrollingChildHelper'),
 (b'android/support/v4/view/NestedScrollingParentHelper', b'androidx/core/view/NestedScrollingParentHelper'),
 (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
MAP.sort(key=lambda p: -len(p[0]))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k, changed = [data[:10]], 10, 1, False
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]; s = data[i + 3:i + 3 + n]; t = s
            for a, b in MAP: t = t.replace(a, b)
            changed |= t != s
            out.append(b'\x01' + struct.pack('>H', len(t)) + t); i += 3 + n
        else:
            out.append(data[i:i + 1 + SIZES[tag]]); i += 1 + SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[i:] if changed else None
n = 0
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f); new = jetify(open(p, 'rb').read())
            if new: open(p, 'wb').write(new); n += 1
print(f'jetify: {n} classes')
