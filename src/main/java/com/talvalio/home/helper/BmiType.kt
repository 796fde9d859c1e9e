/*
 * Names the three BMI bands that CalculateWeightHelper maps onto gain tables.
 */
package com.talvalio.home.helper

enum class BmiType {
    LOW, NORMAL, HIGH
}
